/*
 * Fills a sign-in day row from a DailyTaskBase.SubtasksBase model: the day label, the reward
 * amount shown as "+N", an icon and a bonus marker that depend on whether the reward is positive,
 * and a background that depends on whether the day is done. setM stores the model, sets bit 0x1 in
 * mDirtyFlags, announces property 24 and requests a rebind. The library then calls
 * executeBindings, which takes and clears the flags under the lock, reads the model once and
 * writes all five views when bit 0x1 or 0x2 was set. invalidateAll sets bit 0x2 so that the same
 * path runs without a model change.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.DailyTaskBase;

public class ItemSignInDaysBindingImpl extends ItemSignInDaysBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the slanted text view is found by id, in slot 6; slots 0 to 5 are the views carrying
    // binding tags in the layout, so the array mapBindings fills has 7 slots.
    sViewsWithIds.put(R.id.isid_stv, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final TextView awardTv;

  public ItemSignInDaysBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemSignInDaysBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.teltavik.nationalreading.widget.PressedConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.teltavik.nationalreading.widget.SlantedTextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate each bound view, so no view keeps a leftover
    // tag value.
    this.clItem.setTag(null);
    this.isidIv.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.awardTv = (android.widget.TextView) bindings[4];
    this.awardTv.setTag(null);
    this.sidIv.setTag(null);
    this.sidTvT.setTag(null);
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
      // OR-ing keeps a pending 0x2 full invalidation intact; either bit makes executeBindings
      // refresh the views.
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
        // Copying and zeroing the flags under the lock means a setM that arrives while the views
        // are being written sets a fresh bit and gets its own later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DailyTaskBase.SubtasksBase m = mM;
    java.lang.String mMWhichDay = null;
    java.lang.String mMAwardJavaLangStringAward = null;
    boolean mMIsDone = false;
    int mMAward = 0;
    int clItemBackground = 0;
    int isidIvVisibility = 0;
    boolean mMReward0 = false;
    int sidIvIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {

          // With a null model every read is skipped, so the row shows a null day label, "+0", the
          // invisible bonus marker, the plain sign icon and the not-done background.
          if (m != null) {
              // read m.reward > 0
              mMReward0 = m.getReward() > 0;
              // read m.whichDay()
              mMWhichDay = m.whichDay();
              // read m.award()
              mMAward = m.award();
              // read m.isDone()
              mMIsDone = m.isDone();
          }
          // For example, an award() of 5 gives the text "+5".
          mMAwardJavaLangStringAward = "+" + (mMAward);
      // The branch bits set here and in the blocks below go only into the local copy; the view
      // writes further down test 0x3 alone.
      if((dirtyFlags & 0x3L) != 0) {
        if(mMIsDone) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(mMReward0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

            // read m.isDone() ? icon_extra_reward_bg : icon_sign_icon_bg
            clItemBackground = mMIsDone ? R.mipmap.icon_extra_reward_bg : R.mipmap.icon_sign_icon_bg;

      if((dirtyFlags & 0x3L) != 0) {
        if(mMReward0) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }

            // read m.reward > 0 ? View.VISIBLE : View.INVISIBLE
            isidIvVisibility = ((mMReward0) ? ((int)(android.view.View.VISIBLE)) : (((int)(android.view.View.INVISIBLE))));
            // read m.reward > 0 ? icon_extra_bonus : icon_sign_icon
            sidIvIcon = ((mMReward0) ? (R.mipmap.icon_extra_bonus) : (R.mipmap.icon_sign_icon));
      }
    if ((dirtyFlags & 0x3L) != 0) {
      // The background and the icon go through the app's own binding adapters, which are passed an
      // int mipmap resource id.
      com.teltavik.nationalreading.utils.BindingAdapterKt.setBackground(this.clItem, clItemBackground);
      this.isidIv.setVisibility(isidIvVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardTv, mMAwardJavaLangStringAward);
      com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.sidIv, sidIvIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sidTvT, mMWhichDay);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
      flag 2 (0x4L): m.reward > 0 == false
      flag 3 (0x8L): m.reward > 0 == true
      flag 4 (0x10L): m.reward > 0 == false
      flag 5 (0x20L): m.reward > 0 == true
      flag 6 (0x40L): m.isDone() == false
      flag 7 (0x80L): m.isDone() == true
  flag mapping end*/
}
