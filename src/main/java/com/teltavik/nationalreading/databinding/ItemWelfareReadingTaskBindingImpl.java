/*
 * Fills a welfare reading-task row from a DailyTaskBase.SubtasksBase model: the coupon count as
 * "xN", the subtask name as the time text, and a slanted label shown only when the task is done.
 * setM stores the model, sets bit 0x1 in mDirtyFlags, announces property 24 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads three properties and writes
 * three views. invalidateAll sets 0x2 so that the same write path runs without a model change.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.DailyTaskBase;

public class ItemWelfareReadingTaskBindingImpl extends ItemWelfareReadingTaskBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The image is the only view found by id, in slot 4; slots 0 to 3 are the tagged root,
    // quantity text, time text and slanted label.
    sViewsWithIds.put(R.id.wrt_iv, 4);
  }

  @NonNull
  private final com.teltavik.nationalreading.widget.PressedConstraintLayout rootLayout;

  public ItemWelfareReadingTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemWelfareReadingTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.teltavik.nationalreading.widget.SlantedTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.isidStv.setTag(null);
    this.rootLayout = (com.teltavik.nationalreading.widget.PressedConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.wrtIvQuantity.setTag(null);
    this.wrtTvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any earlier bits; executeBindings treats this bit the same as a
        // model change.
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
    if (24 == variableId) {
      setM((DailyTaskBase.SubtasksBase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable DailyTaskBase.SubtasksBase M) {
    this.mM = M;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 bit; either bit triggers the view writes.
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
    int mMCoupon = 0;
    DailyTaskBase.SubtasksBase m = mM;
    java.lang.String mMSubName = null;
    boolean mMIsDone = false;
    java.lang.String mMCouponJavaLangStringCoupon = null;
    int isidStvVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

          // read m
          if (m != null) {
              // read m.coupon
              mMCoupon = m.getCoupon();
              // read m.subName
              mMSubName = m.getSubName();
              // read m.isDone()
              mMIsDone = m.isDone();
          }
      // The done-state bits go only into the local copy; the write step tests 0x3 alone.
      if((dirtyFlags & 0x3L) != 0) {
        if(mMIsDone) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
          // For example, a coupon of 3 gives "x3".
          mMCouponJavaLangStringCoupon = "x" + (mMCoupon);

            // read m.isDone() ? View.VISIBLE : View.GONE
            isidStvVisibility = ((mMIsDone) ? ((int)(android.view.View.VISIBLE)) : (((int)(android.view.View.GONE))));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.isidStv.setVisibility(isidStvVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrtIvQuantity, mMCouponJavaLangStringCoupon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrtTvTime, mMSubName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
      flag 2 (0x4L): m.isDone() == false
      flag 3 (0x8L): m.isDone() == true
  flag mapping end*/
}
