/*
 * Declares the image handle and the bindable ChooseThemeItemBase for the reader theme-choice item
 * layout, leaving setM to a subclass. The static inflate and bind helpers resolve to
 * R.layout.item_choose_reader_view_theme, and the shorter overloads supply DataBindingUtil's
 * default component.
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
import com.teltavik.nationalreading.base.ChooseThemeItemBase;
import com.teltavik.nationalreading.widget.PressedImageView;

public abstract class ItemChooseReaderViewThemeBinding extends ViewDataBinding {
  /**
   * The pressable image view, which is also the layout's root.
   */
  @NonNull
  public final PressedImageView item;

  /**
   * Written only through setM, which also schedules the rebind.
   */
  @Bindable
  protected ChooseThemeItemBase mM;

  protected ItemChooseReaderViewThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressedImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable ChooseThemeItemBase M);

  @Nullable
  public ChooseThemeItemBase getM() {
    return mM;
  }

  @NonNull
  public static ItemChooseReaderViewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseReaderViewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseReaderViewThemeBinding>inflateInternal(inflater, R.layout.item_choose_reader_view_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseReaderViewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseReaderViewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned view.
    return ViewDataBinding.<ItemChooseReaderViewThemeBinding>inflateInternal(inflater, R.layout.item_choose_reader_view_theme, null, false, component);
  }

  public static ItemChooseReaderViewThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseReaderViewThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_choose_reader_view_theme.
    return (ItemChooseReaderViewThemeBinding)bind(component, view, R.layout.item_choose_reader_view_theme);
  }
}
