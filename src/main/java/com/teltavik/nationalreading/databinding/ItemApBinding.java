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
import com.teltavik.nationalreading.base.BookShelfBookBase;
import com.teltavik.nationalreading.widget.PressedLinearLayout;
import com.teltavik.nationalreading.widget.PressedTextView;

/**
 * Binding for the item_ap layout, with a BookShelfBookBase as variable m.
 */
public abstract class ItemApBinding extends ViewDataBinding {
  @NonNull
  public final PressedTextView iapOpen;

  @NonNull
  public final PressedLinearLayout item;

  /**
   * The subclass sets this and triggers a rebind of the cover image.
   */
  @Bindable
  protected BookShelfBookBase mM;

  /**
   * iapOpen comes before item. The subclass passes bindings[2] and bindings[0] in that order.
   */
  protected ItemApBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedTextView iapOpen, PressedLinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iapOpen = iapOpen;
    this.item = item;
  }

  public abstract void setM(@Nullable BookShelfBookBase m);

  @Nullable
  public BookShelfBookBase getM() {
    return mM;
  }

  @NonNull
  public static ItemApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ap. The returned binding is cast to this type.
    return ViewDataBinding.<ItemApBinding>inflateInternal(inflater, R.layout.item_ap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ItemApBinding>inflateInternal(inflater, R.layout.item_ap, null, false, component);
  }

  public static ItemApBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_ap for this cast to succeed.
    return (ItemApBinding)bind(component, view, R.layout.item_ap);
  }
}
