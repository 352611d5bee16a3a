/*
 * Builds the history binding from an inflated view tree. sViewsWithIds assigns slots 1 to 3 to
 * history_rv, history_ptv_delete and history_asv, and mapBindings puts the root SmartRefreshLayout
 * at slot 0. The constructor casts each slot to its view type for the base class and marks
 * everything dirty. Afterwards only a dirty mask is kept, set by invalidateAll and cleared by
 * executeBindings, under synchronized(this).
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;

/**
 * 历史布局DataBinding实现类
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes start at 1 because the root takes slot 0. For example, history_ptv_delete
        // maps to bindings[2], which becomes historyPtvDelete.
        sViewsWithIds.put(R.id.history_rv, 1);
        sViewsWithIds.put(R.id.history_ptv_delete, 2);
        sViewsWithIds.put(R.id.history_asv, 3);
    }

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the reverse of slot order: slot 3 first, root
        // slot 0 last.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[3]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.historySl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nonzero mask makes hasPendingBindings true until executeBindings clears it.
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
        // 20 is the BR id of the "history" variable
        if (20 == variableId) {
            // Any other type fails this cast with ClassCastException.
            setHistory((com.teltavik.nationalreading.fragment.viewModel.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.teltavik.nationalreading.fragment.viewModel.HistoryViewModel History) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mHistory = History;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask completes the rebind, because no view reads a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
