/*
 * Fills a reading-history row from a HistoricalReadingBase model: a cover image loaded from the
 * model's cover string, plus text for the title, summary, author, last-read time and type label.
 * setM stores the model, sets bit 0x1 in mDirtyFlags, announces property 24 and requests a rebind.
 * executeBindings then takes and clears the flags, copies the six properties and writes all six
 * views in one pass. The select icon is only looked up by id and gets no value from the model.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.HistoricalReadingBase;

public class ItemTreadHisBindingImpl extends ItemTreadHisBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The select icon has no binding expression, so it is found by id and placed in slot 7; slots
    // 0 to 6 hold the tagged row, cover, text views and type label.
    sViewsWithIds.put(R.id.ibbl_piv_select, 7);
  }

  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView coverIv;

  @NonNull
  private final TextView titleTv;

  @NonNull
  private final TextView summaryTv;

  @NonNull
  private final TextView authorTv;

  @NonNull
  private final TextView lastReadTv;

  public ItemTreadHisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemTreadHisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the layout root, doubles as the pressable row container thPcl.
    super(bindingComponent, root, 0
        , (com.teltavik.nationalreading.widget.PressedTextView) bindings[6]
        , (com.teltavik.nationalreading.widget.PressedImageView) bindings[7]
        , (com.teltavik.nationalreading.widget.PressedConstraintLayout) bindings[0]
        );
    this.blPtvType.setTag(null);
    this.coverIv = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.coverIv.setTag(null);
    this.titleTv = (android.widget.TextView) bindings[2];
    this.titleTv.setTag(null);
    this.summaryTv = (android.widget.TextView) bindings[3];
    this.summaryTv.setTag(null);
    this.authorTv = (android.widget.TextView) bindings[4];
    this.authorTv.setTag(null);
    this.lastReadTv = (android.widget.TextView) bindings[5];
    this.lastReadTv.setTag(null);
    this.thPcl.setTag(null);
    setRootTag(root);
    // Schedules the first pass; with bit 0x2 set, the views are filled even before any model
    // arrives.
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
    // 24 is the only variable id this layout accepts; any other id returns false and leaves mM
    // unchanged.
    if (24 == variableId) {
      setM((HistoricalReadingBase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable HistoricalReadingBase M) {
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
        // Taking and zeroing the flags under the lock lets a setM made during the pass leave its
        // own bit for a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String mMLastReadTime = null;
    java.lang.String mMClassifyName = null;
    HistoricalReadingBase m = mM;
    java.lang.String mMSummary = null;
    java.lang.String mMTitle = null;
    java.lang.String mMCover = null;
    java.lang.String mMAuthor = null;

    if ((dirtyFlags & 0x3L) != 0) {

          // read m
          if (m != null) {
              // read m.lastReadTime
              mMLastReadTime = m.getLastReadTime();
              // read m.classifyName
              mMClassifyName = m.getClassifyName();
              // read m.summary
              mMSummary = m.getSummary();
              // read m.title
              mMTitle = m.getTitle();
              // read m.cover
              mMCover = m.getCover();
              // read m.author
              mMAuthor = m.getAuthor();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blPtvType, mMClassifyName);
      // The cover goes through the app's own adapter, which takes the cover as a String, not a
      // resource id.
      com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.coverIv, mMCover);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, mMTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTv, mMSummary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, mMAuthor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastReadTv, mMLastReadTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
