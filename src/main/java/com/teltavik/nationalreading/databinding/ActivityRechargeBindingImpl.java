/*
 * Concrete binding for activity_recharge. The constructor fills ten slots from the view tree,
 * passes the nine id-bearing views up to the superclass, and marks the binding dirty. The layout
 * has no expressions, so setVariable takes only the recharge id, onFieldChange never requests a
 * rebind, and executeBindings only resets the mask. invalidateAll, hasPendingBindings and
 * executeBindings share that mask under the instance lock.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * All nine views of activity_recharge are found by id in slots 1 to 9; slot 0 is the root
 * LinearLayout. The balances are written by RechargeActivity, not bound.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the index at which mapBindings stores the view it finds; the ids
        // run 1 to 9 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recharge_nb, 1);
        sViewsWithIds.put(R.id.recharge_piv_vip, 2);
        sViewsWithIds.put(R.id.recharge_pll_book_currency_balance, 3);
        sViewsWithIds.put(R.id.recharge_ptv_book_currency_balance, 4);
        sViewsWithIds.put(R.id.recharge_pll_book_coupon_balance, 5);
        sViewsWithIds.put(R.id.recharge_ptv_book_coupon_balance, 6);
        sViewsWithIds.put(R.id.recharge_rv, 7);
        sViewsWithIds.put(R.id.recharge_ptv_refresh, 8);
        sViewsWithIds.put(R.id.recharge_ptv_now, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, slot 0, plus the nine ids above. This count must grow with any id
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the superclass parameter list, not slot order. Slots 5 and 6 (coupon
        // balance) come before 3 and 4 (currency balance), and 9, 8 and 7 run backwards. Slot 8,
        // the refresh view, is cast to a plain TextView. Each cast must match the widget that the
        // id names in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.LJNavigationBar) bindings[1]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[2]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[5]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[3]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[6]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[4]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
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
                // This replaces the all-ones start value set by the field initializer. A nonzero
                // mask keeps hasPendingBindings true until executeBindings runs.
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
        // Any other variable id returns false and changes nothing.
        if (com.teltavik.nationalreading.BR.recharge == variableId) {
            setRecharge((com.teltavik.nationalreading.ui.viewModel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setter neither changes mDirtyFlags nor calls requestRebind, so setting the view model
     * schedules no rebind.
     */
    @Override
    public void setRecharge(@Nullable com.teltavik.nationalreading.ui.viewModel.RechargeViewModel Recharge) {
        // The layout has no expression reading recharge, so the value is only stored.
        this.mRecharge = Recharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 local fields, so no observable change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A binding pass has nothing to apply; it only clears the mask under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
