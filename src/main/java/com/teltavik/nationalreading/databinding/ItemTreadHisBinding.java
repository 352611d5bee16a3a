/*
 * Declares the typed view handle for the reading-history row layout item_tread_his: public
 * references to the type label, the select icon and the pressable row container, the
 * HistoricalReadingBase model in mM, and static factories. Subclasses supply the views through the
 * constructor and implement setM to store the model and schedule a refresh. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call into
 * ViewDataBinding with this layout's id.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.HistoricalReadingBase;
import com.teltavik.nationalreading.widget.PressedConstraintLayout;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedTextView;

public abstract class ItemTreadHisBinding extends ViewDataBinding {
  @NonNull
  public final PressedTextView blPtvType;

  @NonNull
  public final PressedImageView ibblPivSelect;

  @NonNull
  public final PressedConstraintLayout thPcl;

  @Bindable
  protected HistoricalReadingBase mM;

  protected ItemTreadHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedTextView blPtvType, PressedImageView ibblPivSelect, PressedConstraintLayout thPcl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blPtvType = blPtvType;
    this.ibblPivSelect = ibblPivSelect;
    this.thPcl = thPcl;
  }

  @Nullable
  public HistoricalReadingBase getM() {
    return mM;
  }

  public abstract void setM(@Nullable HistoricalReadingBase m);

  @NonNull
  public static ItemTreadHisBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreadHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreadHisBinding>inflateInternal(inflater, R.layout.item_tread_his, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreadHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreadHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTreadHisBinding>inflateInternal(inflater, R.layout.item_tread_his, null, false, component);
  }

  public static ItemTreadHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreadHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, which holds only for a view inflated from
    // item_tread_his.
    return (ItemTreadHisBinding)bind(component, view, R.layout.item_tread_his);
  }
}
