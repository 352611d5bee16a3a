/*
 * Exposes the nine id-bearing views of activity_search as final fields and carries the
 * SearchViewModel bound as search. Each public inflate or bind call picks a data binding
 * component, either the default one or the one passed in, and hands the layout id to
 * ViewDataBinding. ViewDataBinding creates the matching subclass, which passes the looked-up views
 * into the protected constructor in a fixed order and implements setSearch. The view model is held
 * in mSearch and read back through getSearch.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.SearchViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.PressedTextView;

/**
 * Binding for activity_search: the search box, the initial panel (history and popular words),
 * the result list, its state view and the banner.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LJAbnormalStateView searchAs;

  /**
   * The binding only holds this ad view; nothing in this class loads an ad into it.
   */
  @NonNull
  public final AdView searchAv;

  @NonNull
  public final LinearLayout searchLlInitial;

  @NonNull
  public final PressedTextView searchPtvCancel;

  @NonNull
  public final PressedTextView searchPtvChangeIt;

  @NonNull
  public final RecyclerView searchRvAll;

  @NonNull
  public final RecyclerView searchRvPopularSearch;

  @NonNull
  public final RecyclerView searchRvSearchRecords;

  /**
   * Null until setSearch runs; getSearch returns whatever was last stored, including null.
   */
  @Bindable
  protected SearchViewModel mSearch;

  /**
   * The view parameters come in field-name order, and a subclass must pass each view in exactly
   * that order. Swapping the two PressedTextViews or the three RecyclerViews would still compile
   * but would bind the wrong views to these fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, LJAbnormalStateView searchAs, AdView searchAv,
      LinearLayout searchLlInitial, PressedTextView searchPtvCancel,
      PressedTextView searchPtvChangeIt, RecyclerView searchRvAll,
      RecyclerView searchRvPopularSearch, RecyclerView searchRvSearchRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.searchAs = searchAs;
    this.searchAv = searchAv;
    this.searchLlInitial = searchLlInitial;
    this.searchPtvCancel = searchPtvCancel;
    this.searchPtvChangeIt = searchPtvChangeIt;
    this.searchRvAll = searchRvAll;
    this.searchRvPopularSearch = searchRvPopularSearch;
    this.searchRvSearchRecords = searchRvSearchRecords;
  }

  public abstract void setSearch(@Nullable SearchViewModel search);

  @Nullable
  public SearchViewModel getSearch() {
    return mSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root decides the layout params, and attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search and returns the binding built for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the layout root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_search; the general bind result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
