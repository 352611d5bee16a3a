/*
 * Binds one comment row to the CommentBase held in m. The constructor collects the layout's views
 * into an indexed array, passes them to the parent type and marks everything dirty. setM stores
 * the comment, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears those bits under the object's lock and, when either bit is
 * set, copies the avatar, content, reply count, creation time and user name into their views. The
 * dirty bits are the only state the setters and the binding pass share.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ItemBookCommentBindingImpl extends ItemBookCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound value go to slots 6 to 10 of the bindings array. Slot
        // 0 is the root, and slots 1 to 5 hold the views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibc_ratingbar, 6);
        sViewsWithIds.put(R.id.img_subComments, 7);
        sViewsWithIds.put(R.id.give_a_like_icon, 8);
        sViewsWithIds.put(R.id.tv_likeCount, 9);
        sViewsWithIds.put(R.id.divider1, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBookCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest slot used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemBookCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast ties one array slot to one parent field, so the slot numbers here and in
        // sViewsWithIds must agree. The 0 local field count means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (com.hedgehog.ratingbar.RatingBar) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.imgUserHead.setTag(null);
        // The root ConstraintLayout has no public field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRemarkComments.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if setM is never called, showing null texts
        // and a reply count of "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough here, because executeBindings tests the mask 0x3 and
            // any set bit rebinds all five views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setM or invalidateAll until the next executeBindings resets the flags
        // to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts, for m. Any other id returns false, so
        // the caller learns the variable is not part of this layout.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.CommentBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.CommentBase M) {
        this.mM = M;
        synchronized (this) {
            // Bit 0x1 records that m changed. It is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setM that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mCreatedAt = null;
        int mChildNum = 0;
        com.teltavik.nationalreading.base.CommentBase mM = this.mM;
        java.lang.String mContent = null;
        java.lang.String mAvatar = null;
        java.lang.String mUserName = null;
        java.lang.String stringValueOfMChildNum = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null comment every string stays null and mChildNum stays 0.
            if (mM != null) {
                // read m.createdAt
                mCreatedAt = mM.getCreatedAt();
                // read m.avatar
                mAvatar = mM.getAvatar();
                // read m.content
                mContent = mM.getContent();
                // read m.childNum
                mChildNum = mM.getChildNum();
                // read m.userName
                mUserName = mM.getUserName();
            }


            // read String.valueOf(m.childNum)
            stringValueOfMChildNum = java.lang.String.valueOf(mChildNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each dirty pass. For example, a comment with childNum 12
            // puts "12" into tvRemarkComments, and loadImage receives the avatar string even when
            // it is null.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.imgUserHead, mAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, mContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkComments, stringValueOfMChildNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
