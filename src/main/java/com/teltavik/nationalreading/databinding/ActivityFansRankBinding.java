/*
 * Abstract binding for the fans-rank screen. It holds the two views found by id in the layout and
 * the fans_rank view model, and offers static inflate and bind factories. The shorter inflate and
 * bind forms add DataBindingUtil's default component and call the overloads that take a component.
 * Those overloads pass R.layout.activity_fans_rank to ViewDataBinding, which builds the concrete
 * binding. A subclass supplies setFansRank.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.FansRankViewModel;

/**
 * Binding for activity_fans_rank: the back button and the fan list, with the fans_rank variable.
 */
public abstract class ActivityFansRankBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from views the subclass found in the layout.
   */
  @NonNull
  public final RecyclerView fansRankRv;

  @NonNull
  public final ShapeableImageView fansRankSivReturn;

  /**
   * Only the subclass setter writes this; getFansRank returns null until a view model has been
   * set.
   */
  @Bindable
  protected FansRankViewModel mFansRank;

  protected ActivityFansRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fansRankRv, ShapeableImageView fansRankSivReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansRankRv = fansRankRv;
    this.fansRankSivReturn = fansRankSivReturn;
  }

  public abstract void setFansRank(@Nullable FansRankViewModel fansRank);

  @Nullable
  public FansRankViewModel getFansRank() {
    return mFansRank;
  }

  @NonNull
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityFansRankBinding>inflateInternal(inflater, R.layout.activity_fans_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityFansRankBinding>inflateInternal(inflater, R.layout.activity_fans_rank, null, false, component);
  }

  public static ActivityFansRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityFansRankBinding)bind(component, view, R.layout.activity_fans_rank);
  }
}
