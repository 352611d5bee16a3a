/*
 * Declares the typed handle for the item_book_vertical_no card layout: one public root view, item,
 * one bindable IndexStory variable, m, and static factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_book_vertical_no. All bind overloads end in
 * the base bind with that id. The one-argument forms fill in the default DataBindingComponent.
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
import com.teltavik.nationalreading.base.IndexStory;
import com.teltavik.nationalreading.widget.PressedLinearLayout;

/**
 * Binding for item_book_vertical_no, the fixed-width cover card of a horizontal strip; item is
 * the root, clicked through R.id.item.
 */
public abstract class ItemBookVerticalNoBinding extends ViewDataBinding {
  /**
   * Typed as PressedLinearLayout, so callers use its own methods without casting.
   */
  @NonNull
  public final PressedLinearLayout item;

  /**
   * Story last passed to setM; it is null until one is set.
   */
  @Bindable
  protected IndexStory mM;

  /**
   * The card root arrives both as _root for the base class and as item.
   */
  protected ItemBookVerticalNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedLinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Abstract so that the subclass decides what a new story dirties and when the card rebinds.
   */
  public abstract void setM(@Nullable IndexStory m);

  @Nullable
  public IndexStory getM() {
    return mM;
  }

  @NonNull
  public static ItemBookVerticalNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemBookVerticalNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookVerticalNoBinding>inflateInternal(inflater, R.layout.item_book_vertical_no, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookVerticalNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookVerticalNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookVerticalNoBinding>inflateInternal(inflater, R.layout.item_book_vertical_no, null, false, component);
  }

  /**
   * The view is expected to be the root of item_book_vertical_no, and the result is cast to this
   * type.
   */
  public static ItemBookVerticalNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookVerticalNoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookVerticalNoBinding)bind(component, view, R.layout.item_book_vertical_no);
  }
}
