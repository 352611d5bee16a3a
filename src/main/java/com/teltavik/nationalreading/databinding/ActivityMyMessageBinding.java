/*
 * Exposes the id-bearing views of layout activity_my_message as typed fields and holds the
 * MyMessageViewModel variable for that layout. Every inflate and bind overload ends in
 * ViewDataBinding with the activity_my_message layout id, and DataBindingUtil's default component
 * is passed when the caller gives none. A subclass supplies setMyMessage and the wiring of views
 * to the model.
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
import com.teltavik.nationalreading.ui.viewModel.MyMessageViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.LJNavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final LJNavigationBar mmNb;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SmartRefreshLayout srMm;

  @NonNull
  public final LJAbnormalStateView svLive;

  /**
   * Read through getMyMessage. Java's default leaves it null until a subclass stores a model.
   */
  @Bindable
  protected MyMessageViewModel mMyMessage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * four views are stored once and cannot be reassigned.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LJNavigationBar mmNb, RecyclerView rvLive, SmartRefreshLayout srMm,
      LJAbnormalStateView svLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mmNb = mmNb;
    this.rvLive = rvLive;
    this.srMm = srMm;
    this.svLive = svLive;
  }

  public abstract void setMyMessage(@Nullable MyMessageViewModel myMessage);

  @Nullable
  public MyMessageViewModel getMyMessage() {
    return mMyMessage;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, so the result matches the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
   * proper Data Binding Components support.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(
        inflater,
        R.layout.activity_my_message,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for
   * proper Data Binding Components support.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and layout
    // parameters that a parent would supply are not applied to its root.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(
        inflater,
        R.layout.activity_my_message,
        null,
        false,
        component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for
   * proper Data Binding Components support.
   */
  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_my_message and casts the binding returned
    // for that layout id.
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
