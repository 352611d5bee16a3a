/*
 * Abstract binding for the feedback-center screen. It exposes three RecyclerViews from the layout
 * and the fbc view model, and provides static inflate and bind factories. Each short form fills in
 * DataBindingUtil's default component and calls a longer overload. That overload passes
 * R.layout.activity_feed_back_center to ViewDataBinding, so the matching concrete binding is
 * built. A subclass implements setFbc.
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
import com.teltavik.nationalreading.ui.viewModel.FeedBackCenterViewModel;

/**
 * Binding for activity_feed_back_center: the three question lists; the activity gives them their
 * layout managers and adapters.
 */
public abstract class ActivityFeedBackCenterBinding extends ViewDataBinding {
  /**
   * The three list fields are final and set once by the constructor, from views the subclass found
   * in the layout.
   */
  @NonNull
  public final RecyclerView rvOtherQuestions;

  @NonNull
  public final RecyclerView rvReadQuestions;

  @NonNull
  public final RecyclerView rvRechargeQuestions;

  /**
   * Stays null until setFbc runs; getFbc returns it without any check.
   */
  @Bindable
  protected FeedBackCenterViewModel mFbc;

  protected ActivityFeedBackCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOtherQuestions, RecyclerView rvReadQuestions,
      RecyclerView rvRechargeQuestions) {
    // The constructor stores each list in the field of the same name, so a subclass must pass them
    // in the order other, read, recharge.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOtherQuestions = rvOtherQuestions;
    this.rvReadQuestions = rvReadQuestions;
    this.rvRechargeQuestions = rvRechargeQuestions;
  }

  public abstract void setFbc(@Nullable FeedBackCenterViewModel fbc);

  @Nullable
  public FeedBackCenterViewModel getFbc() {
    return mFbc;
  }

  @NonNull
  public static ActivityFeedBackCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then calls the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ActivityFeedBackCenterBinding>inflateInternal(inflater, R.layout.activity_feed_back_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<ActivityFeedBackCenterBinding>inflateInternal(inflater, R.layout.activity_feed_back_center, null, false, component);
  }

  public static ActivityFeedBackCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityFeedBackCenterBinding)bind(component, view, R.layout.activity_feed_back_center);
  }
}
