/*
 * Fills the item_fan_list views from a FansRankingBase. setM records the value and marks it dirty,
 * then requests a rebind. executeBindings then loads three images, the background into iflIv, the
 * avatar and the crown into mboundView5, and sets the name and reward text. The bits in
 * mDirtyFlags are shared between these steps and are read and written only while synchronized on
 * the instance. 0x1 means a new value and 0x2 means a full redraw, and executeBindings treats both
 * alike through its 0x3 test.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.FansRankingBase;

public class ItemFanListBindingImpl extends ItemFanListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // fr_iv_phbtb is found by id into slot 6. Slots 0 to 5 hold the root, iflIv, the avatar,
        // the name, the reward text and mboundView5, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.fr_iv_phbtb, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemFanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemFanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iflIv.setTag(null);
        this.imgFansHeadIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Has no public field. executeBindings is the only shown code that uses it, to load the
        // crown image.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFansName.setTag(null);
        this.tvRewardCount.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so the views show the null-value defaults even before setM
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone passes the 0x3 test.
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
        // 24 is the single accepted variable id, the same one notifyPropertyChanged receives in
        // setM. Other ids return false.
        if (24 == variableId) {
            setM((FansRankingBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable FansRankingBase M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Notifies listeners first. The views update later, on the rebind requested here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, editing a FansRankingBase in place does not refresh the row
        // until setM or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setM made during this pass trigger
            // a further pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMCrown = 0;
        java.lang.String mMAvatar = null;
        int mMFansBg = 0;
        java.lang.String bookCoin = null;
        java.lang.String mMNicName = null;
        java.lang.String mMRewardText = null;
        int mMReward = 0;
        com.teltavik.nationalreading.base.FansRankingBase m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value, crown and fansBg stay 0 and go to loadImage as 0, the avatar
                // and name are null, and the reward text ends in "：0".
                if (m != null) {
                    // read m.reward
                    mMReward = m.getReward();
                    // read m.crown
                    mMCrown = m.getCrown();
                    // read m.avatar
                    mMAvatar = m.getAvatar();
                    // read m.fansBg
                    mMFansBg = m.getFansBg();
                    // read m.nicName
                    mMNicName = m.getNicName();
                }


                // read @string/bookCoin
                bookCoin= tvRewardCount.getResources().getString(R.string.bookCoin);
                // read @string/bookCoin + "："
                mMRewardText = bookCoin+"：";
                // read @string/bookCoin + "：" + String.valueOf(m.reward)
                mMRewardText = mMRewardText + String.valueOf(mMReward);
        }
        // Example: reward 50 gives the bookCoin string, a full-width colon and "50". fansBg and
        // crown are int values and go to loadImage in the same way the avatar string does.
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.iflIv, mMFansBg);
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.imgFansHeadIcon, mMAvatar);
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.mboundView5, mMCrown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansName, mMNicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCount, mMRewardText);
        }
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor replaces this with 0x2, and both
     * states pass the 0x3 test.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
