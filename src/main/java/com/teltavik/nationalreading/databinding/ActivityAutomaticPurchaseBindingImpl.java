/*
 * Connects the automatic-purchase screen's inflated layout to its typed view fields, and holds a
 * view model that no view update ever reads. The static table maps six layout ids to slots 1 to 6
 * of the bindings array, mapBindings fills a 7-slot array with the root LinearLayout at slot 0,
 * and the private constructor hands the slots to the superclass in its parameter order. Dirty
 * flags track pending work: invalidateAll sets them and schedules a pass, executeBindings only
 * clears them, and setAp just stores the model.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityAutomaticPurchaseBindingImpl extends ActivityAutomaticPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its index in the bindings array, and the private constructor reads
        // the same indices, so changing one side without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ap_srl, 1);
        sViewsWithIds.put(R.id.ap_rv_ap, 2);
        sViewsWithIds.put(R.id.ap_null_view, 3);
        sViewsWithIds.put(R.id.ap_tv_bookshelf, 4);
        sViewsWithIds.put(R.id.ap_rv_bookshelf, 5);
        sViewsWithIds.put(R.id.ap_as, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAutomaticPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at index 0 plus the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAutomaticPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle; the casts follow the superclass parameter order, not the array order.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag links this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so hasPendingBindings reports work right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class sets; any non-zero value makes
                // hasPendingBindings return true.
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
        // Id 2 is the ap variable; any other id returns false so the caller knows this layout has
        // no such variable.
        if (2 == variableId) {
            setAp((com.teltavik.nationalreading.ui.viewModel.AutomaticPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAp(@Nullable com.teltavik.nationalreading.ui.viewModel.AutomaticPurchaseViewModel Ap) {
        // No dirty flag or requestRebind here, so replacing the model schedules no pass.
        this.mAp = Ap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression in this layout reads the model, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
