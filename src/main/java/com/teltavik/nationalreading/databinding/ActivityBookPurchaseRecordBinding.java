/*
 * Declares the view references and the BookPurchaseRecordViewmodel variable for the
 * activity_book_purchase_record layout, plus static methods that inflate or attach a binding for
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding and cast the result. A subclass supplies
 * setBpr and passes the views through the protected constructor.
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

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.BookPurchaseRecordViewmodel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBookPurchaseRecordBinding extends ViewDataBinding {
  /**
   * Along with bprRv and bprSrl, set once in the constructor and never null.
   */
  @NonNull
  public final LJAbnormalStateView bprLsv;

  @NonNull
  public final RecyclerView bprRv;

  @NonNull
  public final SmartRefreshLayout bprSrl;

  /**
   * Null until a subclass setter stores a model; getBpr returns it unchanged.
   */
  @Bindable
  protected BookPurchaseRecordViewmodel mBpr;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the count of observable slots.
   */
  protected ActivityBookPurchaseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LJAbnormalStateView bprLsv, RecyclerView bprRv,
      SmartRefreshLayout bprSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bprLsv = bprLsv;
    this.bprRv = bprRv;
    this.bprSrl = bprSrl;
  }

  public abstract void setBpr(@Nullable BookPurchaseRecordViewmodel bpr);

  @Nullable
  public BookPurchaseRecordViewmodel getBpr() {
    return mBpr;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityBookPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityBookPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding and returns the result as this type.
    return ViewDataBinding.<ActivityBookPurchaseRecordBinding>inflateInternal(inflater, R.layout.activity_book_purchase_record, root, attachToRoot, component);
  }

  /**
   * Without a parent, it delegates with a null root and no attachment.
   */
  @NonNull
  public static ActivityBookPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityBookPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookPurchaseRecordBinding>inflateInternal(inflater, R.layout.activity_book_purchase_record, null, false, component);
  }

  /**
   * The view must be the root of activity_book_purchase_record.
   */
  @NonNull
  public static ActivityBookPurchaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityBookPurchaseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookPurchaseRecordBinding)bind(component, view, R.layout.activity_book_purchase_record);
  }
}
