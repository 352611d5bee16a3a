/*
 * Concrete binding for activity_fans_rank. The constructor collects the layout's views into a
 * three-slot array, passes the views that have ids to the superclass, and marks the binding dirty.
 * The layout has no expressions, so executeBindings only clears the dirty mask, onFieldChange
 * never reacts, and setVariable accepts only the fans_rank id. invalidateAll, hasPendingBindings
 * and executeBindings all share the dirty mask and touch it under the instance lock.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * fans_rank_siv_return is slot 1 and fans_rank_rv slot 2; slot 0 is the root LinearLayout.
 */
public class ActivityFansRankBindingImpl extends ActivityFansRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; mapBindings uses this to place each
        // view it finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fans_rank_siv_return, 1);
        sViewsWithIds.put(R.id.fans_rank_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFansRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus two ids. Adding an id to sViewsWithIds means raising
        // this number to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFansRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the list in slot
        // 2 is passed before the return button in slot 1. The 0 means there are no observable
        // fields to watch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag from the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run right after super(...), so this write replaces the
                // all-ones starting value. Any nonzero mask keeps hasPendingBindings true until
                // executeBindings sets it to 0.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (com.teltavik.nationalreading.BR.fans_rank == variableId) {
            setFansRank((com.teltavik.nationalreading.ui.viewModel.FansRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansRank(@Nullable com.teltavik.nationalreading.ui.viewModel.FansRankViewModel FansRank) {
        // The layout has no expression reading fansRank, so the value is only stored.
        this.mFansRank = FansRank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
