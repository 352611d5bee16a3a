/*
 * Wires the recharge record layout to its binding. A static table maps the three view ids to
 * slots, mapBindings walks the root once to fill a four-entry array, and the private constructor
 * casts those entries into the parent's fields. The only state is mDirtyFlags: invalidateAll sets
 * it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * rr_srl, rr_rv and rr_lsv take slots 1 to 3 in layout order; slot 0 is the root LinearLayout.
 */
public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rr_srl, 1);
        sViewsWithIds.put(R.id.rr_rv, 2);
        sViewsWithIds.put(R.id.rr_lsv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus three id views. It must exceed the largest slot in
        // sViewsWithIds, or slot 3 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed, which is why onFieldChange
        // always returns false. The casts follow the parent's parameter order, not slot order:
        // rrLsv comes from slot 3 and rrSrl from slot 1.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings used to find the root; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, so plain assignment is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction and before the first executeBindings, since
            // invalidateAll runs in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell this layout declares no such
        // variable.
        if (com.teltavik.nationalreading.BR.rr == variableId) {
            setRr((com.teltavik.nationalreading.ui.viewModel.RechargeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRr(@Nullable com.teltavik.nationalreading.ui.viewModel.RechargeRecordViewModel Rr) {
        // The layout has no expression reading rr, so the value is only stored.
        this.mRr = Rr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on rr; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
