/*
 * Builds the bookshelf list binding from an inflated tree whose root, a SmartRefreshLayout,
 * occupies slot 0 and doubles as the public bssSl field. Eleven ids map to slots 1 to 11, and the
 * constructor casts each slot into the superclass's alphabetical parameter order. It then tags the
 * root with this binding and calls invalidateAll. invalidateAll marks a dirty bit and requests a
 * rebind that executeBindings answers only by clearing mDirtyFlags. setVariable accepts one id and
 * routes it to setBss, which just stores the model.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class FragmentBookShelfsBindingImpl extends FragmentBookShelfsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 11 in the order put here; with slot 0 for the root, mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_piv_select, 1);
        sViewsWithIds.put(R.id.bs_pll_book, 2);
        sViewsWithIds.put(R.id.bs_siv_book_cover, 3);
        sViewsWithIds.put(R.id.bs_tv_book_title, 4);
        sViewsWithIds.put(R.id.bs_pb_book, 5);
        sViewsWithIds.put(R.id.bs_tv_reading_now, 6);
        sViewsWithIds.put(R.id.bs_tv_continue_reading, 7);
        sViewsWithIds.put(R.id.bs_iv, 8);
        sViewsWithIds.put(R.id.bs_rv, 9);
        sViewsWithIds.put(R.id.bs_ptv_delete, 10);
        sViewsWithIds.put(R.id.bss_asv, 11);
    }

    public FragmentBookShelfsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBookShelfsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot given to the matching id above. For example, bsIv, first
        // in parameter order, is slot 8, and bssSl is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[1]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[2]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root is the public bssSl field, so its tag is cleared through that field after
        // mapping.
        this.bssSl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever set, and hasPendingBindings reports true while any bit is
                // set.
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
        // 9 is the generated variable id of "bss"
        if (9 == variableId) {
            // Only id 9 is accepted. A mismatched type throws ClassCastException, and null clears
            // mBss.
            setBss((com.teltavik.nationalreading.fragment.viewModel.BookShelfsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBss(@Nullable com.teltavik.nationalreading.fragment.viewModel.BookShelfsViewModel Bss) {
        // Stores without setting a dirty bit or calling requestRebind, so no view changes follow.
        this.mBss = Bss;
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
     * Initialised with every bit set, but the constructor's invalidateAll replaces this with 0x2
     * before the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
