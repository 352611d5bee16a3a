/*
 * Exposes the views of the item_fan_all_list layout as typed fields and keeps the FansRankingBase
 * value they display. Writing that value into the views is left to a subclass through the abstract
 * setM. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_fan_all_list, while bind wraps a view that was already inflated from that layout.
 * The protected constructor receives views a subclass has already located and stores them
 * unchanged.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.FansRankingBase;

@SuppressWarnings("unchecked")
public abstract class ItemFanAllListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView frIvPhbtb;

  @NonNull
  public final ShapeableImageView imgFansHeadIcon;

  @NonNull
  public final TextView imgRack;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvRewardCount;

  /**
   * Holds the value stored by the subclass's setM. getM returns it as is, so it is null before the
   * first setM and after setM(null).
   */
  @Bindable
  protected FansRankingBase mM;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must come from the same inflated
   * item_fan_all_list tree as _root, because the subclass writes into them.
   */
  protected ItemFanAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frIvPhbtb, ShapeableImageView imgFansHeadIcon, TextView imgRack,
      TextView tvFansName, TextView tvRewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frIvPhbtb = frIvPhbtb;
    this.imgFansHeadIcon = imgFansHeadIcon;
    this.imgRack = imgRack;
    this.tvFansName = tvFansName;
    this.tvRewardCount = tvRewardCount;
  }

  /**
   * The subclass must store the value in mM and schedule a rebind so that the views catch up.
   */
  public abstract void setM(@Nullable FansRankingBase m);

  @Nullable
  public FansRankingBase getM() {
    return mM;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, LayoutInflater uses root only
   * for layout parameters and does not add the new view to it.
   */
  @NonNull
  public static ItemFanAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFanAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanAllListBinding>inflateInternal(inflater, R.layout.item_fan_all_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemFanAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFanAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFanAllListBinding>inflateInternal(inflater, R.layout.item_fan_all_list, null, false, component);
  }

  /**
   * The view must have been inflated from item_fan_all_list. The base bind returns a
   * ViewDataBinding, which the component overload casts to this type.
   */
  public static ItemFanAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemFanAllListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFanAllListBinding)bind(component, view, R.layout.item_fan_all_list);
  }
}
