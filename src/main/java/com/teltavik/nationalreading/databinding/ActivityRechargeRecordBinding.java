/*
 * Holds the three views of the activity_recharge_record layout that carry ids (a refresh layout, a
 * list and a state view), plus the RechargeRecordViewModel variable named rr. Every static inflate
 * or bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id. That
 * call returns a subclass, which fills the final view fields through the protected constructor and
 * implements setRr. getRr hands back whatever setRr last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.RechargeRecordViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;

/**
 * Binding for activity_recharge_record: the refresh layout, its record list and the state view
 * laid over them.
 */
public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final LJAbnormalStateView rrLsv;

  @NonNull
  public final RecyclerView rrRv;

  @NonNull
  public final SmartRefreshLayout rrSrl;

  /**
   * Written only by a subclass's setRr, so it stays null until a view model is set, and getRr can
   * return null.
   */
  @Bindable
  protected RechargeRecordViewModel mRr;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast from the subclass's slot array.
   */
  protected ActivityRechargeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LJAbnormalStateView rrLsv, RecyclerView rrRv,
      SmartRefreshLayout rrSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rrLsv = rrLsv;
    this.rrRv = rrRv;
    this.rrSrl = rrSrl;
  }

  public abstract void setRr(@Nullable RechargeRecordViewModel rr);

  @Nullable
  public RechargeRecordViewModel getRr() {
    return mRr;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default. With attachToRoot true the inflated
    // root is added to root; with root non-null but attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_record, null, false, component);
  }

  public static ActivityRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_recharge_record; the cast holds because
    // binding that layout yields this type.
    return (ActivityRechargeRecordBinding)bind(component, view, R.layout.activity_recharge_record);
  }
}
