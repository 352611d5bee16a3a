/*
 * Connects reward_dialog's views to the binding without binding any data to them. All five child
 * views are found by id, and only the root LinearLayout carries a tag. setRewarg only stores the
 * view model, so it raises no dirty bit and requests no rebind. invalidateAll still sets bit 0x2
 * and schedules a pass, and executeBindings only clears the bits, so hasPendingBindings turns
 * false after the first pass.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * The five views are found by id in slots 1 to 5; slot 0 is the root LinearLayout. The balance
 * text is set by the dialog itself, not bound.
 */
public class RewardDialogBindingImpl extends RewardDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers 1 to 5 are indexes into the six-element array that the constructor casts;
        // changing one here needs the same change there.
        sViewsWithIds.put(R.id.rv_reward_num, 1);
        sViewsWithIds.put(R.id.tv_my_balance, 2);
        sViewsWithIds.put(R.id.btn_my_balance, 3);
        sViewsWithIds.put(R.id.tv_mybalance_less_warning, 4);
        sViewsWithIds.put(R.id.btn_reward, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RewardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order: 3, 5, 1, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then marks the root for this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Uses the BR constant rather than a literal id; any other id returns false.
        if (com.teltavik.nationalreading.BR.rewarg == variableId) {
            setRewarg((com.teltavik.nationalreading.dialog.viewModel.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because nothing is marked dirty, a new view model triggers no pass and notifies no listener.
     */
    @Override
    public void setRewarg(@Nullable com.teltavik.nationalreading.dialog.viewModel.RewardViewModel Rewarg) {
        // The layout has no expression reading rewarg, so the value is only stored.
        this.mRewarg = Rewarg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; with no expressions, a pass only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
