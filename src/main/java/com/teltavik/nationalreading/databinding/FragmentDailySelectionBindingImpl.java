/*
 * Builds the daily-selection binding from an inflated view tree. The static sViewsWithIds gives
 * ds_rv and ds_lsv fixed slots, and mapBindings fills a three-slot array with the root
 * SmartRefreshLayout at slot 0. The private constructor passes those slots to the base class. From
 * then on the binding only keeps a dirty mask: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it without touching any view.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;

/**
 * 每日一选布局DataBinding实现类
 */
public class FragmentDailySelectionBindingImpl extends FragmentDailySelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array; slot 0 is the root, so mapped ids start
        // at 1. For example, the view with id ds_lsv lands in bindings[2] and becomes dsLsv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ds_rv, 1);
        sViewsWithIds.put(R.id.ds_lsv, 2);
    }

    public FragmentDailySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDailySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor (dsLsv, dsRv, dsSrl), which reverses the
        // slot order 2, 1, 0.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.dsSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one nonzero bit under the lock and then requests a rebind outside it.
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
        // 16 is the BR id of the "ds" variable
        if (16 == variableId) {
            // Any other type fails this cast with ClassCastException.
            setDs((com.teltavik.nationalreading.fragment.viewModel.DailySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDs(@Nullable com.teltavik.nationalreading.fragment.viewModel.DailySelectionViewModel Ds) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mDs = Ds;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, since no expression is bound to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
