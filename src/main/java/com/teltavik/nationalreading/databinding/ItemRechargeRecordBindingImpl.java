/*
 * Fills a recharge-record row from a RechargeRecordBean, inside a LinearLayout root. An avatar is
 * loaded through loadImage, and four text views show the amount, pay type, reward and time. The
 * pay-type and amount texts are built here by appending fixed suffixes instead of being read as
 * they are. setM sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings clears the flags under the binding's monitor before updating the views.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRechargeRecordBindingImpl extends ItemRechargeRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 1 is the avatar, and indices 2 to 5 feed the text views in
        // the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rrTvAmount.setTag(null);
        this.rrTvInstitutions.setTag(null);
        this.rrTvState.setTag(null);
        this.rrTvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which alone passes the 0x3 test, so the next
                // pass rebinds everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the "m" binding variable
        if (24 == variableId) {
            // A value that is not a RechargeRecordBean throws ClassCastException; any id but 24
            // returns false.
            setM((com.teltavik.nationalreading.base.RechargeRecordBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setM(@Nullable com.teltavik.nationalreading.base.RechargeRecordBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock lets a concurrent setM set 0x1 again and get its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMPayType = null;
        java.lang.String stringValueOfMPayTypeDouble0x20 = null;
        java.lang.String mMPaymentText = null;
        java.lang.String mMReward = null;
        java.lang.String mMTime = null;
        // This is a primitive, so with a null record it stays 0.0 rather than null.
        double mMPayment = 0.0;
        com.teltavik.nationalreading.base.RechargeRecordBean mM = this.mM;
        java.lang.String mMAvatar = null;

        // Example: a payment of 9.9 gives the text 9.9 followed by the suffix, and 10 gives 10.0,
        // since Java prints a double with at least one decimal.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the getters are skipped, but the two concatenations still
                // run, so the pay-type text starts with the word null and the amount text with
                // 0.0.
                if (mM != null) {
                    // read M.time()
                    mMTime = mM.time();
                    // read M.reward
                    mMReward = mM.getReward();
                    // read M.avatar
                    mMAvatar = mM.getAvatar();
                    // read M.payType
                    mMPayType = mM.getPayType();
                    // read M.payment
                    mMPayment = mM.getPayment();
                }

                // read (M.payType) + ("充值")
                stringValueOfMPayTypeDouble0x20 = (mMPayType) + ("充值");
                // read (M.payment) + ("美元")
                mMPaymentText = (mMPayment) + ("美元");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives null when the record or its avatar is null. rrTvInstitutions
            // shows the pay-type text and rrTvState the reward.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.mboundView1, mMAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rrTvAmount, mMPaymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rrTvInstitutions, stringValueOfMPayTypeDouble0x20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rrTvState, mMReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rrTvTime, mMTime);
        }
    }
}
