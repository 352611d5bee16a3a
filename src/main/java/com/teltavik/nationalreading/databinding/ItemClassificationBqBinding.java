/*
 * Declares the binding contract for the item_classification_bq layout: it holds the single
 * PressedTextView and the String variable m, and a subclass supplies setM. The inflate overloads
 * fill in the default binding component when none is passed and hand the layout id to
 * inflateInternal. bind attaches to a view already inflated from that layout and casts the result.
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
import com.teltavik.nationalreading.widget.PressedTextView;

@SuppressWarnings("unchecked")
public abstract class ItemClassificationBqBinding extends ViewDataBinding {
  @NonNull
  public final PressedTextView icbTvHistory;

  /**
   * Holds the last value given to setM; getM returns it as is, and it is null until set.
   */
  @Bindable
  protected String mM;

  protected ItemClassificationBqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedTextView icbTvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icbTvHistory = icbTvHistory;
  }

  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    return mM;
  }

  @NonNull
  public static ItemClassificationBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassificationBqBinding>inflateInternal(inflater, R.layout.item_classification_bq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassificationBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemClassificationBqBinding>inflateInternal(inflater, R.layout.item_classification_bq, null, false, component);
  }

  public static ItemClassificationBqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassificationBqBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the item_classification_bq layout id, and the cast relies on
    // the view coming from that layout.
    return (ItemClassificationBqBinding)bind(component, view, R.layout.item_classification_bq);
  }
}
