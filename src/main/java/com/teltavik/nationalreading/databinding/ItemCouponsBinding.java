/*
 * Declares the binding contract for item_coupons: three public views (the ConstraintLayout root,
 * the PressedTextView action button and a plain View) plus the BookRecordBase variable m, whose
 * setter a subclass implements. The inflate overloads fill in the default binding component and
 * pass the item_coupons layout id to inflateInternal. bind wraps a view that was already inflated
 * from that layout.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.BookRecordBase;
import com.teltavik.nationalreading.widget.PressedTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout couponsItem;

  @NonNull
  public final PressedTextView couponsPtvToUse;

  @NonNull
  public final View couponsView;

  /**
   * Holds the record last passed to setM; getM returns it unchanged, and it is null until set.
   */
  @Bindable
  protected BookRecordBase mM;

  protected ItemCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout couponsItem, PressedTextView couponsPtvToUse, View couponsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsItem = couponsItem;
    this.couponsPtvToUse = couponsPtvToUse;
    this.couponsView = couponsView;
  }

  public abstract void setM(@Nullable BookRecordBase m);

  @Nullable
  public BookRecordBase getM() {
    return mM;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, null, false, component);
  }

  public static ItemCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the item_coupons layout id, and the cast assumes the view was inflated from
    // that layout.
    return (ItemCouponsBinding)bind(component, view, R.layout.item_coupons);
  }
}
