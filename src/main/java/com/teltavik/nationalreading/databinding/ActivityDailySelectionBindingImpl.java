/*
 * Concrete binding for activity_daily_selection. It collects the LinearLayout root and two
 * id-mapped children into a three-slot array and passes the children to the abstract parent.
 * Construction ends with invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings then only resets the flags, without touching any view. setVariable handles one
 * id and stores the DailySelectionViewModel through setDs.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityDailySelectionBindingImpl extends ActivityDailySelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the indicator gets slot 1 and the pager gets slot 2.
        sViewsWithIds.put(R.id.sd_magic_indicator, 1);
        sViewsWithIds.put(R.id.ds_vp, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDailySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDailySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager is passed first but comes from bindings[2], and the indicator from
        // bindings[1]. The slot numbers follow the table, while the argument order follows the
        // parent constructor.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root so that setRootTag can then attach this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because this runs after field initialization, it overwrites the all-ones start value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by the binding's own monitor, the same one that hasPendingBindings and
            // executeBindings use.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x2, so this returns true. After
            // executeBindings they are 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 16. Any other id yields false and no change, and a value of the wrong
        // type throws ClassCastException.
        if (16 == variableId) {
            setDs((com.teltavik.nationalreading.ui.viewModel.DailySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDs(@Nullable com.teltavik.nationalreading.ui.viewModel.DailySelectionViewModel Ds) {
        // Stores the model only. No flag is set and no rebind is requested.
        this.mDs = Ds;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since 0 local observable fields were registered in the
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Applies no values to the views. It only zeroes the dirty flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
