/*
 * Builds the bookshelf binding from an inflated tree. It maps four ids to slots 1 to 4 and keeps
 * the LinearLayout root in slot 0 as its own private field. Construction ends with invalidateAll,
 * which sets the dirty flag and requests a rebind; executeBindings then only clears that flag.
 * setVariable accepts one id and routes it to setBS, which stores the view model without touching
 * any view.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class FragmentBookShelfBindingImpl extends FragmentBookShelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these puts, not the constructor argument order. The map holds
        // 4 ids plus the root, so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_mi, 1);
        sViewsWithIds.put(R.id.bs_piv_search, 2);
        sViewsWithIds.put(R.id.bs_piv_edit, 3);
        sViewsWithIds.put(R.id.bs_vp, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBookShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Edit comes from slot 3 and search from slot 2, matching the ids put above. Swapping
        // these indexes would bind each button field to the other view.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[3]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root is not a superclass field, so it is kept here, and its tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so the pending state is simply nonzero until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated variable id of "BS"
        if (3 == variableId) {
            // A wrong type throws ClassCastException here; null clears mBS.
            setBS((com.teltavik.nationalreading.fragment.viewModel.BookShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBS(@Nullable com.teltavik.nationalreading.fragment.viewModel.BookShelfViewModel BS) {
        // Only stores the value; without a dirty bit or requestRebind, no view updates follow.
        this.mBS = BS;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
