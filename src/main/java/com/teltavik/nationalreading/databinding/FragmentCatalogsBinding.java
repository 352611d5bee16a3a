/*
 * Declares the typed holder for the catalogs layout: one RecyclerView and a CatalogsViewModel
 * slot. Each static inflate overload ends in inflateInternal with R.layout.fragment_catalogs, and
 * bind wraps a view already built from that layout. A concrete subclass fills the view field
 * through the protected constructor and must implement setCatalogs; getCatalogs returns the last
 * stored model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.fragment.viewModel.CatalogsViewModel;

public abstract class FragmentCatalogsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catalogsRv;

  @Bindable
  protected CatalogsViewModel mCatalogs;

  protected FragmentCatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catalogsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogsRv = catalogsRv;
  }

  public abstract void setCatalogs(@Nullable CatalogsViewModel Catalogs);

  @Nullable
  public CatalogsViewModel getCatalogs() {
    return mCatalogs;
  }

  @NonNull
  public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogsBinding>inflateInternal(inflater, R.layout.fragment_catalogs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentCatalogsBinding>inflateInternal(inflater, R.layout.fragment_catalogs, null, false, component);
  }

  @NonNull
  public static FragmentCatalogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must have been inflated from
    // fragment_catalogs.
    return (FragmentCatalogsBinding)bind(component, view, R.layout.fragment_catalogs);
  }
}
