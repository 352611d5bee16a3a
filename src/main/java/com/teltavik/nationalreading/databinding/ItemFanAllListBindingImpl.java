/*
 * Fills the item_fan_all_list views from a FansRankingBase. setM stores the value and sets a dirty
 * bit, requestRebind schedules a pass, and executeBindings clears the bits and writes the avatar,
 * name, rank label and reward text. mDirtyFlags is the shared state, and every access to it
 * synchronizes on the instance. Bit 0x1 marks a new value and bit 0x2 marks a full redraw. Because
 * executeBindings tests both together against 0x3, either bit leads to the same complete update.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.FansRankingBase;

public class ItemFanAllListBindingImpl extends ItemFanAllListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only fr_iv_phbtb is found by id, into slot 5. mapBindings fills slots 0 to 4 with the
        // root, imgRack, the avatar, the name and the reward text, in the order the private
        // constructor casts them.
        sViewsWithIds.put(R.id.fr_iv_phbtb, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFanAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemFanAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that mapBindings located, so their tag slot is free.
        // fr_iv_phbtb, which was found by id, is left alone.
        this.imgFansHeadIcon.setTag(null);
        this.imgRack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFansName.setTag(null);
        this.tvRewardCount.setTag(null);
        setRootTag(root);
        // Queues a first pass even if setM is never called, so the views show the defaults that
        // executeBindings uses for a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The single 0x2 bit is enough to pass the 0x3 test.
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
        // 24 is the only id this binding accepts, the same one setM reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
        // Listeners for id 24 hear of the change at once. The views change only on the rebind
        // requested next.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the bound value is observed, because the local field count is 0. A change
        // made inside a FansRankingBase shows only after another setM or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setM that arrives during this
            // pass sets a new bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMAvatar = null;
        java.lang.String mMNicName = null;
        java.lang.String mMRewardString = null;
        java.lang.String mMWhichNumberNo = null;
        java.lang.String bookCoin = null;
        java.lang.String mMRewardBookCoin = null;
        int mMReward = 0;
        int mMWhichNumber = 0;
        com.teltavik.nationalreading.base.FansRankingBase m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value, reward and whichNumber stay 0 and the strings stay null. The
                // rank then reads NO.0, the reward text is "0" followed by the bookCoin string,
                // and loadImage and the name receive null.
                if (m != null) {
                    // read m.reward
                    mMReward = m.getReward();
                    // read m.avatar
                    mMAvatar = m.getAvatar();
                    // read m.whichNumber
                    mMWhichNumber = m.getWhichNumber();
                    // read m.nicName
                    mMNicName = m.getNicName();
                }


                // read String.valueOf(m.reward)
                mMRewardString = java.lang.String.valueOf(mMReward);
                // read "NO." + m.whichNumber
                mMWhichNumberNo = "NO." + mMWhichNumber;
                // read @string/bookCoin
                bookCoin = tvRewardCount.getResources().getString(R.string.bookCoin);
                // read String.valueOf(m.reward) + @string/bookCoin
                mMRewardBookCoin = mMRewardString + bookCoin;
        }
        // Example: reward 120 and whichNumber 3 put "NO.3" into imgRack and "120" followed by the
        // bookCoin string into tvRewardCount. The avatar string goes to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.imgFansHeadIcon, mMAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgRack, mMWhichNumberNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansName, mMNicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCount, mMRewardBookCoin);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x2, and
     * either state passes the 0x3 test.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
