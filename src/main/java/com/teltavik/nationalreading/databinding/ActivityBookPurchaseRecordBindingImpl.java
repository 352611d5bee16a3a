/*
 * Implements the purchase record binding. It maps four view slots, hands three to the base class
 * and keeps the root LinearLayout. setBpr only stores the model, and executeBindings writes no
 * view, only clearing the flags. As a result, hasPendingBindings is true just from invalidateAll
 * until the next pass.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.BookPurchaseRecordViewmodel;

public class ActivityBookPurchaseRecordBindingImpl extends ActivityBookPurchaseRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are found by id and slot 0 is the root, so the constructor asks mapBindings
        // for 4 slots.
        sViewsWithIds.put(R.id.bpr_srl, 1);
        sViewsWithIds.put(R.id.bpr_rv, 2);
        sViewsWithIds.put(R.id.bpr_lsv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookPurchaseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable slots, consistent with onFieldChange always returning false.
     */
    private ActivityBookPurchaseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set.
        invalidateAll();
    }

    /**
     * 0x2 is the only bit set after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 8 maps to bpr; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setBpr((BookPurchaseRecordViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind.
     */
    @Override
    public void setBpr(@Nullable BookPurchaseRecordViewmodel Bpr) {
        this.mBpr = Bpr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; nothing is read from the model.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
