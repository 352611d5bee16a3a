/*
 * Declares the typed holder for the book comments layout: a refresh container, a list and a state
 * view, plus a BookCommentsViewModel slot. Every static inflate overload ends in inflateInternal
 * with R.layout.fragment_book_comments, and bind wraps a view that already holds that layout.
 * Either way, callers get the concrete binding through this abstract type. Subclasses must
 * implement setBc, while getBc just returns whatever was last stored in mBc.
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
import com.teltavik.nationalreading.fragment.viewModel.BookCommentsViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBookCommentsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout bcMm;

  @NonNull
  public final RecyclerView bcRv;

  @NonNull
  public final LJAbnormalStateView bcSv;

  @Bindable
  protected BookCommentsViewModel mBc;

  protected FragmentBookCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout bcMm, RecyclerView bcRv, LJAbnormalStateView bcSv) {
    // The superclass keeps the root and the count of observed fields. The view references are
    // final, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcMm = bcMm;
    this.bcRv = bcRv;
    this.bcSv = bcSv;
  }

  public abstract void setBc(@Nullable BookCommentsViewModel Bc);

  @Nullable
  public BookCommentsViewModel getBc() {
    return mBc;
  }

  @NonNull
  public static FragmentBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCommentsBinding>inflateInternal(inflater, R.layout.fragment_book_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root element of the XML are not applied
    // and nothing is attached.
    return ViewDataBinding.<FragmentBookCommentsBinding>inflateInternal(inflater, R.layout.fragment_book_comments, null, false, component);
  }

  @NonNull
  public static FragmentBookCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is created, so the view must have been inflated
    // from fragment_book_comments.
    return (FragmentBookCommentsBinding)bind(component, view, R.layout.fragment_book_comments);
  }
}
