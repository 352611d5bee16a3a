/*
 * Declares the typed handle for the buy-book dialog layout: eight public final views, captured
 * once in the constructor, and one bindable variable, bc. All static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_buy_book. The bind overloads reach the base
 * bind with that same id. Callers therefore get the dialog tree and its views without
 * findViewById, and they wire listeners, the list and the texts through these fields.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.dialog.viewModel.BuyCatalogsViewModel;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedTextView;

/**
 * Binding for dialog_buy_book: the chapter-count options, the price lines, the coupon and
 * balance buttons and the buy button, with the bc variable.
 */
public abstract class DialogBuyBookBinding extends ViewDataBinding {
  @NonNull
  public final PressedImageView bbPiv;

  @NonNull
  public final PressedTextView bbPtvBuy;

  @NonNull
  public final PressedTextView bbPtvMyBalance;

  @NonNull
  public final PressedTextView bbPtvMyCoupons;

  /**
   * The list view for the price options, exposed so callers can attach their own adapter and
   * layout settings.
   */
  @NonNull
  public final RecyclerView rvCatalogPrices;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvActualPayNum;

  @NonNull
  public final TextView tvQriginalPrice;

  /**
   * Value last passed to setBc; the subclass decides whether it drives any view.
   */
  @Bindable
  protected BuyCatalogsViewModel mBc;

  /**
   * Arguments come in alphabetical order of field name. A subclass must pass each view in its
   * matching position, because several share the types PressedTextView or TextView and a swap
   * would still compile.
   */
  protected DialogBuyBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedImageView bbPiv, PressedTextView bbPtvBuy, PressedTextView bbPtvMyBalance,
      PressedTextView bbPtvMyCoupons, RecyclerView rvCatalogPrices, TextView tv2,
      TextView tvActualPayNum, TextView tvQriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbPiv = bbPiv;
    this.bbPtvBuy = bbPtvBuy;
    this.bbPtvMyBalance = bbPtvMyBalance;
    this.bbPtvMyCoupons = bbPtvMyCoupons;
    this.rvCatalogPrices = rvCatalogPrices;
    this.tv2 = tv2;
    this.tvActualPayNum = tvActualPayNum;
    this.tvQriginalPrice = tvQriginalPrice;
  }

  /**
   * Abstract so that the subclass decides what a new bc marks dirty and rebinds.
   */
  public abstract void setBc(@Nullable BuyCatalogsViewModel bc);

  @Nullable
  public BuyCatalogsViewModel getBc() {
    return mBc;
  }

  /**
   * The default-component form; attachToRoot decides whether the dialog tree is added to root.
   */
  @NonNull
  public static DialogBuyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyBookBinding>inflateInternal(inflater, R.layout.dialog_buy_book, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the caller installs the returned root itself.
   */
  @NonNull
  @Deprecated
  public static DialogBuyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyBookBinding>inflateInternal(inflater, R.layout.dialog_buy_book, null, false, component);
  }

  /**
   * Binds a view that is already the dialog_buy_book root, using the default component.
   */
  public static DialogBuyBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyBookBinding)bind(component, view, R.layout.dialog_buy_book);
  }
}
