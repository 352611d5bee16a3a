/*
 * Declares the typed view references and the IndexStory variable m for the item_book_level layout,
 * along with static factories that either inflate that layout or attach to a view that is already
 * inflated. The inflate overloads end in inflateInternal and the bind overloads in bind, and all
 * of them pass R.layout.item_book_level. The overloads without a component use DataBindingUtil's
 * default component. setM is left abstract, so the subclass decides how a new story marks the
 * binding for rebinding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.IndexStory;
import com.teltavik.nationalreading.widget.PressedLinearLayout;
import com.teltavik.nationalreading.widget.PressedTextView;

public abstract class ItemBookLevelBinding extends ViewDataBinding {
  @NonNull
  public final PressedLinearLayout blPll;

  @NonNull
  public final PressedTextView blPtvType;

  @NonNull
  public final ShapeableImageView ibvSivBookImg;

  /**
   * Holds the bound story. Subclasses write it in setM and getM reads it back; it is null until a
   * story is set.
   */
  @Bindable
  protected IndexStory mM;

  protected ItemBookLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedLinearLayout blPll, PressedTextView blPtvType, ShapeableImageView ibvSivBookImg) {
    // Each view is passed into the constructor, so the three fields are final and assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.blPll = blPll;
    this.blPtvType = blPtvType;
    this.ibvSivBookImg = ibvSivBookImg;
  }

  public abstract void setM(@Nullable IndexStory m);

  @Nullable
  public IndexStory getM() {
    return mM;
  }

  @NonNull
  public static ItemBookLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The four-argument form it forwards to is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookLevelBinding>inflateInternal(inflater, R.layout.item_book_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookLevelBinding>inflateInternal(inflater, R.layout.item_book_level, null, false, component);
  }

  public static ItemBookLevelBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_book_level layout, because that layout id is
    // passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookLevelBinding)bind(component, view, R.layout.item_book_level);
  }
}
