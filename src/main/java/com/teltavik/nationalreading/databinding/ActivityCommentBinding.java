/*
 * Holds typed references to the views of the activity_comment layout, which are an EditText, an
 * LJNavigationBar and a RatingBar, along with the CommentViewModel bound to it. The static inflate
 * methods build the views from R.layout.activity_comment, and the bind methods wrap a view that
 * was already inflated from it. Both paths return the concrete subclass, which fills the final
 * view fields through the protected constructor. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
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

import com.hedgehog.ratingbar.RatingBar;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.CommentViewModel;
import com.teltavik.nationalreading.widget.LJNavigationBar;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEt;

  @NonNull
  public final LJNavigationBar commentNb;

  @NonNull
  public final RatingBar commentRatingbar;

  /**
   * Holds whatever setComment last received and is returned by getComment. It stays null until a
   * view model is set.
   */
  @Bindable
  protected CommentViewModel mComment;

  /**
   * The subclass must pass the views in this exact parameter order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEt, LJNavigationBar commentNb, RatingBar commentRatingbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEt = commentEt;
    this.commentNb = commentNb;
    this.commentRatingbar = commentRatingbar;
  }

  /**
   * Implemented by the concrete subclass, which also accepts this variable through setVariable.
   */
  public abstract void setComment(@Nullable CommentViewModel comment);

  @Nullable
  public CommentViewModel getComment() {
    return mComment;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new views are not added to root, and root only supplies layout
    // parameters. A null root gives the top view default parameters.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_comment layout, because the lookup is
    // keyed by that layout id.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
