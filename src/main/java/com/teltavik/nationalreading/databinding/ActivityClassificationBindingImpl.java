/*
 * Connects the classification layout to its binding. The constructor collects the root and seven
 * id-bearing views into an eight-slot array, passes them to the superclass in its parameter order,
 * and requests a first bind. With no binding expressions in the layout, setClassification only
 * stores the model, onFieldChange never reports a change, and executeBindings just resets the
 * dirty flags that invalidateAll sets.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.ClassificationViewModel;

public class ActivityClassificationBindingImpl extends ActivityClassificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 7 and mapBindings gets a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c_tv_lx, 1);
        sViewsWithIds.put(R.id.c_rv_type, 2);
        sViewsWithIds.put(R.id.c_tv_hp, 3);
        sViewsWithIds.put(R.id.rv_score, 4);
        sViewsWithIds.put(R.id.c_srl, 5);
        sViewsWithIds.put(R.id.c_rv, 6);
        sViewsWithIds.put(R.id.c_lsv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's parameter order: cLsv is slot 7 but the first
        // argument, and cTvLx is slot 1 but the sixth.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // 12 is the classification id; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setClassification((ClassificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without a dirty bit or a rebind, since no view reads it.
     */
    public void setClassification(@Nullable com.teltavik.nationalreading.ui.viewModel.ClassificationViewModel Classification) {
        this.mClassification = Classification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first so work counts as pending until the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
