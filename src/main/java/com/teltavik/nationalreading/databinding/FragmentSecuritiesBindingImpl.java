/*
 * Creates the securities screen binding from an inflated tree. mapBindings fills three slots: the
 * root ConstraintLayout at 0, and the list and state view at 1 and 2 by id. No expressions are
 * bound, so executeBindings only clears the flag set by the constructor's invalidateAll.
 * setSecurities stores the view model without requesting a rebind.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;

public class FragmentSecuritiesBindingImpl extends FragmentSecuritiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.securities_rv, 1);
        sViewsWithIds.put(R.id.securities_sv, 2);
    }
    /**
     * The root has no id and no parent field, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSecuritiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSecuritiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pass as pending; that pass does nothing but clear the flag.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is routed to setSecurities; any other id returns false.
        if (35 == variableId) {
            setSecurities((com.teltavik.nationalreading.fragment.viewModel.SecuritiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecurities(@Nullable com.teltavik.nationalreading.fragment.viewModel.SecuritiesViewModel Securities) {
        this.mSecurities = Securities;
    }

    /**
     * The constructor passes 0 observed fields, so every change is ignored here.
     */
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
     * All bits are set until invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
