/*
 * Exposes the views of the item_fan_list layout as typed fields and keeps the FansRankingBase
 * value they present. The abstract setM leaves it to a subclass to copy that value into the views.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.item_fan_list, and
 * bind attaches to a view already inflated from that layout. The protected constructor only stores
 * views that a subclass has located in one inflated tree.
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
public abstract class ItemFanListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView frIvPhbtb;

  @NonNull
  public final ImageView iflIv;

  @NonNull
  public final ShapeableImageView imgFansHeadIcon;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvRewardCount;

  /**
   * Set through the subclass's setM and returned unchanged by getM. It is null until a value is
   * set, or after setM(null).
   */
  @Bindable
  protected FansRankingBase mM;

  /**
   * _localFieldCount is handed to ViewDataBinding untouched. Each view argument has to belong to
   * the tree under _root.
   */
  protected ItemFanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frIvPhbtb, ImageView iflIv, ShapeableImageView imgFansHeadIcon,
      TextView tvFansName, TextView tvRewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frIvPhbtb = frIvPhbtb;
    this.iflIv = iflIv;
    this.imgFansHeadIcon = imgFansHeadIcon;
    this.tvFansName = tvFansName;
    this.tvRewardCount = tvRewardCount;
  }

  /**
   * The subclass must keep the value in mM and request a rebind, otherwise the views keep showing
   * the old value.
   */
  public abstract void setM(@Nullable FansRankingBase m);

  @Nullable
  public FansRankingBase getM() {
    return mM;
  }

  /**
   * Passes the default binding component on. When attachToRoot is false, root supplies layout
   * parameters but does not receive the inflated view.
   */
  @NonNull
  public static ItemFanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanListBinding>inflateInternal(inflater, R.layout.item_fan_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller adds the root view wherever it
   * is needed.
   */
  @NonNull
  public static ItemFanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFanListBinding>inflateInternal(inflater, R.layout.item_fan_list, null, false, component);
  }

  /**
   * Only valid for a view inflated from item_fan_list. The component overload casts the
   * ViewDataBinding that the base bind returns.
   */
  public static ItemFanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemFanListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFanListBinding)bind(component, view, R.layout.item_fan_list);
  }
}
