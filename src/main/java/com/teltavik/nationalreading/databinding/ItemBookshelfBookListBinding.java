/*
 * Declares the view fields and the m variable of the item_bookshelf_book_list binding, plus the
 * static ways to get one. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_bookshelf_book_list layout, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setM and fills mM, which getM reads back.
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
import com.teltavik.nationalreading.base.BookShelfBookBase;
import com.teltavik.nationalreading.widget.PressedConstraintLayout;
import com.teltavik.nationalreading.widget.PressedImageView;

/**
 * Binding for item_bookshelf_book_list, one bookshelf row: the row itself (bblPll), the
 * reading-progress text and the edit-mode selection tick; cover and title come from m.
 */
public abstract class ItemBookshelfBookListBinding extends ViewDataBinding {
  @NonNull
  public final PressedConstraintLayout bblPll;

  @NonNull
  public final TextView ibbTvHaveRead;

  @NonNull
  public final PressedImageView ibblPivSelect;

  @Bindable
  protected BookShelfBookBase mM;

  /**
   * Takes views the subclass has already located; the fields are final, so they stay fixed for the
   * binding's life.
   */
  protected ItemBookshelfBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedConstraintLayout bblPll, TextView ibbTvHaveRead, PressedImageView ibblPivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bblPll = bblPll;
    this.ibbTvHaveRead = ibbTvHaveRead;
    this.ibblPivSelect = ibblPivSelect;
  }

  public abstract void setM(@Nullable BookShelfBookBase m);

  @Nullable
  public BookShelfBookBase getM() {
    return mM;
  }

  @NonNull
  public static ItemBookshelfBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookshelfBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemBookshelfBookListBinding>inflateInternal(inflater, R.layout.item_bookshelf_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookshelfBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookshelfBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout params and is not
    // attached.
    return ViewDataBinding.<ItemBookshelfBookListBinding>inflateInternal(inflater, R.layout.item_bookshelf_book_list, null, false, component);
  }

  public static ItemBookshelfBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookshelfBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bookshelf_book_list.
    return (ItemBookshelfBookListBinding)bind(component, view, R.layout.item_bookshelf_book_list);
  }
}
