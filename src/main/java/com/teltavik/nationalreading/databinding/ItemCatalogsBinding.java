/*
 * Declares the item_catalogs binding: one PressedTextView field for the chapter name and a
 * bindable ChapterContentsBase m that the concrete subclass sets. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the item_catalogs layout and fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed. bind wraps an already
 * inflated view of that layout.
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
import com.teltavik.nationalreading.base.ChapterContentsBase;
import com.teltavik.nationalreading.widget.PressedTextView;

/**
 * Binding for item_catalogs: one catalogue row, a single PressedTextView that is also the root.
 */
public abstract class ItemCatalogsBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass passes it once, through the constructor.
   */
  @NonNull
  public final PressedTextView icTvChapterName;

  /**
   * Read through getM; it stays null until setM is called on the subclass.
   */
  @Bindable
  protected ChapterContentsBase mM;

  protected ItemCatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedTextView icTvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTvChapterName = icTvChapterName;
  }

  public abstract void setM(@Nullable ChapterContentsBase m);

  @Nullable
  public ChapterContentsBase getM() {
    return mM;
  }

  @NonNull
  public static ItemCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has nothing to attach to and the row comes back unattached.
    return ViewDataBinding.<ItemCatalogsBinding>inflateInternal(inflater, R.layout.item_catalogs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ItemCatalogsBinding>inflateInternal(inflater, R.layout.item_catalogs, null, false, component);
  }

  public static ItemCatalogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_catalogs.
    return (ItemCatalogsBinding)bind(component, view, R.layout.item_catalogs);
  }
}
