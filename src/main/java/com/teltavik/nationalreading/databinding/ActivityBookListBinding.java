/*
 * Declares the view references and the BookListViewModel variable for the activity_book_list
 * layout, plus static methods that inflate or attach a binding for it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding and cast the result. A subclass supplies setBookList and passes the
 * views through the protected constructor.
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
import com.teltavik.nationalreading.ui.viewModel.BookListViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.LJNavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBookListBinding extends ViewDataBinding {
  /**
   * Along with the three fields below, set once in the constructor and never null.
   */
  @NonNull
  public final LJNavigationBar blLjnb;

  @NonNull
  public final LJAbnormalStateView blLsv;

  @NonNull
  public final RecyclerView blRv;

  @NonNull
  public final SmartRefreshLayout blSrl;

  /**
   * Null until a subclass setter stores a model; getBookList returns it as is.
   */
  @Bindable
  protected BookListViewModel mBookList;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass tracks.
   */
  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LJNavigationBar blLjnb, LJAbnormalStateView blLsv, RecyclerView blRv,
      SmartRefreshLayout blSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blLjnb = blLjnb;
    this.blLsv = blLsv;
    this.blRv = blRv;
    this.blSrl = blSrl;
  }

  public abstract void setBookList(@Nullable BookListViewModel bookList);

  @Nullable
  public BookListViewModel getBookList() {
    return mBookList;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives ViewDataBinding this layout's id; the result is returned as this type.
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so it delegates with a null root and no attachment.
   */
  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, null, false, component);
  }

  /**
   * The view must be the root of activity_book_list, because the layout id is used to pick the
   * binding.
   */
  @NonNull
  public static ActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookListBinding)bind(component, view, R.layout.activity_book_list);
  }
}
