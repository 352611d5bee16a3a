/*
 * Base binding for the item_ap_s row: it exposes the iap_open text view and the root
 * PressedLinearLayout, and holds one IndexStory model slot. Static factories pass
 * R.layout.item_ap_s to the data binding library and return the concrete subclass, which fills the
 * two final fields and supplies setM.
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
import com.teltavik.nationalreading.widget.PressedTextView;

public abstract class ItemApSBinding extends ViewDataBinding {
  @NonNull
  public final PressedTextView iapOpen;

  @NonNull
  public final PressedLinearLayout item;

  /**
   * Model slot behind getM; it is null until setM stores an IndexStory.
   */
  @Bindable
  protected IndexStory mM;

  /**
   * The two views must arrive in declaration order, already cast, because they are assigned
   * straight to the final fields.
   */
  protected ItemApSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedTextView iapOpen, PressedLinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iapOpen = iapOpen;
    this.item = item;
  }

  /**
   * Abstract so the concrete binding decides how storing a model schedules the cover refresh.
   */
  public abstract void setM(@Nullable IndexStory m);

  @Nullable
  public IndexStory getM() {
    return mM;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static ItemApSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApSBinding>inflateInternal(inflater, R.layout.item_ap_s, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment; the caller places the returned root view.
   */
  @NonNull
  public static ItemApSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApSBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApSBinding>inflateInternal(inflater, R.layout.item_ap_s, null, false, component);
  }

  /**
   * Binds a view already inflated from item_ap_s, using the default component.
   */
  public static ItemApSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApSBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApSBinding)bind(component, view, R.layout.item_ap_s);
  }
}
