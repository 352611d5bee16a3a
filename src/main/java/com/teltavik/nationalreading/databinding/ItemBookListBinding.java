/*
 * Declares the typed view references and the IndexStory variable m for the item_book_list layout.
 * It also provides static factories that inflate that layout, or attach to an existing view, and
 * return the binding. Each inflate overload ends in inflateInternal and each bind overload in
 * bind, both with R.layout.item_book_list. The overloads without a component use DataBindingUtil's
 * default component. setM is left abstract, so the subclass decides how a new story marks the
 * binding dirty.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.IndexStory;
import com.teltavik.nationalreading.widget.PressedConstraintLayout;

public abstract class ItemBookListBinding extends ViewDataBinding {
  /**
   * The nine view fields are passed into the constructor, so they are final and assigned once.
   * Some of them, such as constraintLayout, firefillIcon and xrLl, are only found by id and never
   * written during binding.
   */
  @NonNull
  public final TextView bookNamePrimary;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firefillIcon;

  @NonNull
  public final TextView hotTopIcon;

  @NonNull
  public final PressedConstraintLayout iblClItem;

  @NonNull
  public final ShapeableImageView imgBookCoverPrimary;

  @NonNull
  public final TextView tvBookRemark;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final LinearLayout xrLl;

  /**
   * Holds the bound story, written by the subclass's setM and returned by getM. It is null until a
   * story is set.
   */
  @Bindable
  protected IndexStory mM;

  protected ItemBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookNamePrimary, ConstraintLayout constraintLayout, ImageView firefillIcon,
      TextView hotTopIcon, PressedConstraintLayout iblClItem, ShapeableImageView imgBookCoverPrimary,
      TextView tvBookRemark, TextView tvTypeName, LinearLayout xrLl) {
    // _localFieldCount tells the parent how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNamePrimary = bookNamePrimary;
    this.constraintLayout = constraintLayout;
    this.firefillIcon = firefillIcon;
    this.hotTopIcon = hotTopIcon;
    this.iblClItem = iblClItem;
    this.imgBookCoverPrimary = imgBookCoverPrimary;
    this.tvBookRemark = tvBookRemark;
    this.tvTypeName = tvTypeName;
    this.xrLl = xrLl;
  }

  public abstract void setM(@Nullable IndexStory m);

  @Nullable
  public IndexStory getM() {
    return mM;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, null, false, component);
  }

  public static ItemBookListBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated item_book_list layout, since that layout id is
    // passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookListBinding)bind(component, view, R.layout.item_book_list);
  }
}
