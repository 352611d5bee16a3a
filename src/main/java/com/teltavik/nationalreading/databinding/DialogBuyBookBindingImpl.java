/*
 * Connects the buy-book dialog layout to its views and to a BuyCatalogsViewModel slot. The public
 * constructor runs mapBindings over the inflated root to fill a nine-slot array, then the private
 * constructor hands eight of those views to the superclass fields. It keeps the LinearLayout root
 * for itself and calls invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings only clears mDirtyFlags, so a view model set through setVariable or setBc is
 * stored for getBc but is never written into any view. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each reads or writes it under the instance lock.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class DialogBuyBookBindingImpl extends DialogBuyBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // ids take slots 1 to 8 and the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bb_piv, 1);
        sViewsWithIds.put(R.id.rv_catalogPrices, 2);
        sViewsWithIds.put(R.id.bb_ptv_myCoupons, 3);
        sViewsWithIds.put(R.id.bb_ptv_myBalance, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.tv_actualPayNum, 6);
        sViewsWithIds.put(R.id.tv_qriginal_price, 7);
        sViewsWithIds.put(R.id.bb_ptv_buy, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBuyBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBuyBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order. The buy button,
        // for example, is slot 8 but the second argument, so each index here must match the slot
        // given to that id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[1]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[8]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[4]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view so DataBindingUtil can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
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
        // 4 is the generated variable id of "bc"
        if (4 == variableId) {
            // The cast throws ClassCastException for an object of another type. Null passes the
            // cast and clears mBc.
            setBc((com.teltavik.nationalreading.dialog.viewModel.BuyCatalogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBc(@Nullable com.teltavik.nationalreading.dialog.viewModel.BuyCatalogsViewModel Bc) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so nothing
        // changes on screen.
        this.mBc = Bc;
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
     * Starts with every bit set, but field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces it with 0x2 before the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
