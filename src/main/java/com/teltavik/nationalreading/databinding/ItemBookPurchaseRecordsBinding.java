/*
 * Declares the typed view references and the BookPurchaseRecordsBase variable m for the
 * item_book_purchase_records layout. It also provides static factories that inflate that layout,
 * or attach to a view that is already inflated, and return the binding. The inflate overloads go
 * through inflateInternal and the bind overloads through bind, always with
 * R.layout.item_book_purchase_records, and the overloads without a component use DataBindingUtil's
 * default component. setM is abstract, so the subclass decides how a new record marks the binding
 * for rebinding.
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

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.BookPurchaseRecordsBase;
import com.teltavik.nationalreading.widget.PressedLinearLayout;

public abstract class ItemBookPurchaseRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bdTvAuthor;

  @NonNull
  public final PressedLinearLayout bprPll;

  /**
   * Holds the bound purchase record. The subclass writes it in setM and getM returns it; it is
   * null until a record is set.
   */
  @Bindable
  protected BookPurchaseRecordsBase mM;

  protected ItemBookPurchaseRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bdTvAuthor, PressedLinearLayout bprPll) {
    // Both views arrive through the constructor, so the fields are final and assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bdTvAuthor = bdTvAuthor;
    this.bprPll = bprPll;
  }

  public abstract void setM(@Nullable BookPurchaseRecordsBase m);

  @Nullable
  public BookPurchaseRecordsBase getM() {
    return mM;
  }

  @NonNull
  public static ItemBookPurchaseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookPurchaseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookPurchaseRecordsBinding>inflateInternal(inflater, R.layout.item_book_purchase_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookPurchaseRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookPurchaseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookPurchaseRecordsBinding>inflateInternal(inflater, R.layout.item_book_purchase_records, null, false, component);
  }

  public static ItemBookPurchaseRecordsBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated item_book_purchase_records layout, since that
    // layout id is passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookPurchaseRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBookPurchaseRecordsBinding)bind(component, view, R.layout.item_book_purchase_records);
  }
}
