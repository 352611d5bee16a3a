/*
 * Declares the typed handle for the vertical book card layout: one public root view, item, one
 * bindable IndexStory variable, m, and static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_book_vertical. The bind overloads end in the
 * base bind with that id, and both return this type already cast.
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
 * Binding for item_book_vertical, a cover-above-title card; item is the root, looked up by
 * R.id.item for clicks.
 */
public abstract class ItemBookVerticalBinding extends ViewDataBinding {
  /**
   * Held as a PressedLinearLayout, so callers reach its own methods without a cast.
   */
  @NonNull
  public final PressedLinearLayout item;

  /**
   * Current story for the card; it is null until setM runs.
   */
  @Bindable
  protected IndexStory mM;

  /**
   * Receives the card root both as _root for the base class and as item.
   */
  protected ItemBookVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedLinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Abstract so that the subclass marks what changed and schedules a rebind.
   */
  public abstract void setM(@Nullable IndexStory m);

  @Nullable
  public IndexStory getM() {
    return mM;
  }

  /**
   * The default-component form; attachToRoot decides whether the card is added to root or root
   * only supplies layout params.
   */
  @NonNull
  public static ItemBookVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookVerticalBinding>inflateInternal(inflater, R.layout.item_book_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is null, so the card is returned unattached and the caller adds it to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemBookVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookVerticalBinding>inflateInternal(inflater, R.layout.item_book_vertical, null, false, component);
  }

  /**
   * The view is expected to be the root of item_book_vertical.
   */
  public static ItemBookVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookVerticalBinding)bind(component, view, R.layout.item_book_vertical);
  }
}
