/*
 * Declares the id-bearing views of activity_sub_comments (two rating bars, the refresh layout with
 * its reply list and state view, and the reply box with its send button) and the
 * SubCommentsViewModel variable sc. Every inflate or bind overload resolves to ViewDataBinding
 * with R.layout.activity_sub_comments and returns the subclass created for it. That subclass
 * passes the views to the protected constructor and implements setSc. The cover, title, avatar,
 * name and content views are kept private in the subclass and do not appear as fields here.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.SubCommentsViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.PressedTextView;

/**
 * Binding for activity_sub_comments: the book and parent comment at the top (filled from
 * sc.bookData and sc.commentData), the reply list and the reply box.
 */
public abstract class ActivitySubCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText scEditSearch;

  @NonNull
  public final SmartRefreshLayout scMm;

  @NonNull
  public final PressedTextView scPtvSendComment;

  /**
   * scRatingbar and scRwRatingbar are two separate RatingBar views; nothing in this class sets
   * their ratings.
   */
  @NonNull
  public final RatingBar scRatingbar;

  @NonNull
  public final RecyclerView scRv;

  @NonNull
  public final RatingBar scRwRatingbar;

  @NonNull
  public final LJAbnormalStateView scSv;

  /**
   * Null until setSc; the subclass reads it when it rebinds the book and comment header.
   */
  @Bindable
  protected SubCommentsViewModel mSc;

  /**
   * The view parameters are in field-name order, and the subclass takes them from slots 6 to 12 of
   * its array, so the two lists must be kept in step.
   */
  protected ActivitySubCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText scEditSearch, SmartRefreshLayout scMm, PressedTextView scPtvSendComment,
      RatingBar scRatingbar, RecyclerView scRv, RatingBar scRwRatingbar, LJAbnormalStateView scSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scEditSearch = scEditSearch;
    this.scMm = scMm;
    this.scPtvSendComment = scPtvSendComment;
    this.scRatingbar = scRatingbar;
    this.scRv = scRv;
    this.scRwRatingbar = scRwRatingbar;
    this.scSv = scSv;
  }

  public abstract void setSc(@Nullable SubCommentsViewModel sc);

  @Nullable
  public SubCommentsViewModel getSc() {
    return mSc;
  }

  @NonNull
  public static ActivitySubCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sub_comments through ViewDataBinding and returns the binding
    // built for that layout.
    return ViewDataBinding.<ActivitySubCommentsBinding>inflateInternal(inflater, R.layout.activity_sub_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: inflated detached, with no parent layout params.
    return ViewDataBinding.<ActivitySubCommentsBinding>inflateInternal(inflater, R.layout.activity_sub_comments, null, false, component);
  }

  public static ActivitySubCommentsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_sub_comments.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubCommentsBinding)bind(component, view, R.layout.activity_sub_comments);
  }
}
