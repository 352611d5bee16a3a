/*
 * Renders one BookRecordBase as a coupon card whose look depends on its integer type. setM or
 * invalidateAll set a dirty bit and request a rebind. executeBindings then reads expiredTime,
 * remark and type, derives every color, visibility, image and label from type, reads balance or
 * amount only for the number it shows, and pushes everything to the views in one batch. Type 2
 * gives the greyed card with the used mark and no action button, type 1 greys the button and
 * switches its label, and type 0 shows balance instead of amount.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ItemCouponsBindingImpl extends ItemCouponsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // coupons_view has an id but no binding expression, so it is entered here by id and placed
        // in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupons_view, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView tvExpiredTime;
    @NonNull
    private final android.widget.TextView tvLabel;
    @NonNull
    private final android.widget.TextView tvRemark;
    @NonNull
    private final android.widget.ImageView ivSplitter;
    @NonNull
    private final android.widget.TextView tvValue;
    @NonNull
    private final android.widget.ImageView ivUsedMark;

    public ItemCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are: 0 root, 1 value, 2 remark, 3 label, 4 expiry, 5 splitter, 6 action
        // button, 7 used mark and 8 coupons_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.couponsItem.setTag(null);
        this.couponsPtvToUse.setTag(null);
        this.tvExpiredTime = (android.widget.TextView) bindings[4];
        this.tvExpiredTime.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[3];
        this.tvLabel.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[2];
        this.tvRemark.setTag(null);
        this.ivSplitter = (android.widget.ImageView) bindings[5];
        this.ivSplitter.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[1];
        this.tvValue.setTag(null);
        this.ivUsedMark = (android.widget.ImageView) bindings[7];
        this.ivUsedMark.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass; with no record set, type reads as 0 during that pass.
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
        // Only id 24 is accepted; other ids return false without touching state.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.BookRecordBase) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.BookRecordBase M) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int couponsPtvToUseVisibility = 0;
        int tvExpiredTimeColor = 0;
        int tvRemarkColor = 0;
        int tvLabelColor = 0;
        int ivUsedMarkVisibility = 0;
        int couponsItemBackground = 0;
        int ivSplitterImage = 0;
        int couponsPtvToUseColor = 0;
        java.lang.String couponsPtvToUseText = null;
        java.lang.String expiredTime = null;
        java.lang.String remark = null;
        boolean typeEquals0 = false;
        int amount = 0;
        int balance = 0;
        java.lang.String javaLangStringValue = null;
        // The defaults above matter: with m null, type stays 0 and balance stays 0, so the card is
        // drawn as type 0 with the value "0".
        com.teltavik.nationalreading.base.BookRecordBase m = mM;

        if ((dirtyFlags & 0x3L) != 0) {
                int type = 0;

                if (m != null) {
                    // read m.expiredTime
                    expiredTime = m.getExpiredTime();
                    // read m.remark
                    remark = m.getRemark();
                    // read m.type
                    type = m.getType();
                }
                // For example, type 2 leaves typeEquals0 false, so amount is shown; the button is
                // gone, the texts are gray_light, the used mark is visible, the background is
                // used_ticket and the image is unsplitter_bar.
                typeEquals0 = type == 0;
                boolean typeEquals1 = type == 1;
                boolean typeEquals2 = type == 2;

                // 0x80 selects reading m.balance, 0x40 selects reading m.amount
                if ((dirtyFlags & 0x3L) != 0) {
                    // Exactly one of bits 0x80 and 0x40 gets set, so further down only the getter
                    // for the number that is shown, balance or amount, is called.
                    if (typeEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (!typeEquals2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (typeEquals2) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (typeEquals1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // Any type other than 2, including values such as 3, keeps the button visible, the
                // texts black and the unused_ticket background.
                couponsPtvToUseVisibility = ((!typeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Each ternary resolves only the color resource it picks, using the context of the
                // view it belongs to.
                tvExpiredTimeColor = ((typeEquals2) ? (getColorFromResource(tvExpiredTime, R.color.gray_light)) : (getColorFromResource(tvExpiredTime, R.color.black)));
                tvRemarkColor = ((typeEquals2) ? (getColorFromResource(tvRemark, R.color.gray_light)) : (getColorFromResource(tvRemark, R.color.black)));
                tvLabelColor = ((typeEquals2) ? (getColorFromResource(tvLabel, R.color.gray_light)) : (getColorFromResource(tvLabel, R.color.black)));
                ivUsedMarkVisibility = ((typeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                couponsItemBackground = ((typeEquals2) ? (R.mipmap.used_ticket) : (R.mipmap.unused_ticket));
                ivSplitterImage = ((typeEquals2) ? (R.mipmap.unsplitter_bar) : (R.mipmap.splitter_bar));
                // Only type 1 greys the button; every other type, including 2, uses lovelyPink.
                couponsPtvToUseColor = ((typeEquals1) ? (getColorFromResource(couponsPtvToUse, R.color.gray_light)) : (getColorFromResource(couponsPtvToUse, R.color.lovelyPink)));
                // Type 1 picks the first of two fixed labels, and any other type picks the second.
                couponsPtvToUseText = ((typeEquals1) ? ("\u5df2\u4f7f\u7528") : ("\u53bb\u4f7f\u7528"));
        }
        // Bit 0x80 was set above only when type is 0, so balance is read only for type 0 records.
        if ((dirtyFlags & 0x80L) != 0) {

                if (m != null) {
                    // read m.balance
                    balance = m.getBalance();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (m != null) {
                    // read m.amount
                    amount = m.getAmount();
                }
        }

        // For example, type 0 with balance 50 shows "50", and type 1 with amount 20 shows "20",
        // because typeEquals0 chooses balance over amount.
        if ((dirtyFlags & 0x3L) != 0) {

            // read String.valueOf(typeEquals0 ? balance : amount)
            javaLangStringValue = java.lang.String.valueOf(((typeEquals0) ? (balance) : (amount)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackground and loadImage receive drawable resource ids here, not loaded images.
            com.teltavik.nationalreading.utils.BindingAdapterKt.setBackground(this.couponsItem, couponsItemBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponsPtvToUse, couponsPtvToUseText);
            this.couponsPtvToUse.setTextColor(couponsPtvToUseColor);
            this.couponsPtvToUse.setVisibility(couponsPtvToUseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, javaLangStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remark);
            this.tvRemark.setTextColor(tvRemarkColor);
            this.tvLabel.setTextColor(tvLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiredTime, expiredTime);
            this.tvExpiredTime.setTextColor(tvExpiredTimeColor);
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.ivSplitter, ivSplitterImage);
            this.ivUsedMark.setVisibility(ivUsedMarkVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
