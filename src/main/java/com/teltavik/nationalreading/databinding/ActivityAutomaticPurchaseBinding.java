/*
 * Exposes six views of the activity_automatic_purchase layout (an LJAbnormalStateView, a
 * LinearLayout, two RecyclerViews, a SmartRefreshLayout and a TextView) and holds an
 * AutomaticPurchaseViewModel as the bindable ap property. Instances come from the inflate
 * overloads, which inflate that layout into an optional parent, or from bind on an already
 * inflated view. Overloads without a component use DataBindingUtil's default one. A subclass must
 * implement setAp and pass the views to the constructor.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.AutomaticPurchaseViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAutomaticPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LJAbnormalStateView apAs;

  @NonNull
  public final LinearLayout apNullView;

  @NonNull
  public final RecyclerView apRvAp;

  @NonNull
  public final RecyclerView apRvBookshelf;

  @NonNull
  public final SmartRefreshLayout apSrl;

  @NonNull
  public final TextView apTvBookshelf;

  @Bindable
  protected AutomaticPurchaseViewModel mAp;

  /**
   * Parameters arrive in name order, apAs through apTvBookshelf, and each is stored in the final
   * field of the same name. A subclass that swaps the two RecyclerView arguments still compiles
   * but binds the wrong list to each field.
   */
  protected ActivityAutomaticPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LJAbnormalStateView apAs, @NonNull LinearLayout apNullView,
      @NonNull RecyclerView apRvAp, @NonNull RecyclerView apRvBookshelf,
      @NonNull SmartRefreshLayout apSrl, @NonNull TextView apTvBookshelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apAs = apAs;
    this.apNullView = apNullView;
    this.apRvAp = apRvAp;
    this.apRvBookshelf = apRvBookshelf;
    this.apSrl = apSrl;
    this.apTvBookshelf = apTvBookshelf;
  }

  public abstract void setAp(@Nullable AutomaticPurchaseViewModel ap);

  @Nullable
  public AutomaticPurchaseViewModel getAp() {
    return mAp;
  }

  @NonNull
  public static ActivityAutomaticPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomaticPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_automatic_purchase and returns it as this type; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAutomaticPurchaseBinding>inflateInternal(inflater, R.layout.activity_automatic_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutomaticPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomaticPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomaticPurchaseBinding>inflateInternal(inflater, R.layout.activity_automatic_purchase, null, false, component);
  }

  public static ActivityAutomaticPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomaticPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this one.
    return (ActivityAutomaticPurchaseBinding)bind(component, view, R.layout.activity_automatic_purchase);
  }
}
