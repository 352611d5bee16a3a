/*
 * Exposes the item_feed_question_answer layout for a question-and-answer row whose answer can be
 * folded, and keeps the FeedBackQuestionAnswerItem shown in it. A subclass implements setFbq to
 * write that item into the views. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_feed_question_answer, and bind wraps an existing view of that layout.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.FeedBackQuestionAnswerItem;

@SuppressWarnings("unchecked")
public abstract class ItemFeedQuestionAnswerBinding extends ViewDataBinding {

  /**
   * The only view offered as a field here, so callers can reach it without a lookup by id.
   */
  @NonNull
  public final LinearLayout btnFold;

  /**
   * Stored by the subclass's setFbq and returned by getFbq, which is null until an item is set.
   */
  @Bindable
  protected FeedBackQuestionAnswerItem mFbq;

  /**
   * Keeps btnFold as given and passes the other arguments to ViewDataBinding.
   */
  protected ItemFeedQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFold = btnFold;
  }

  /**
   * The subclass must store the item in mFbq and request a rebind so the question, icon and answer
   * update.
   */
  public abstract void setFbq(@Nullable FeedBackQuestionAnswerItem fbq);

  @Nullable
  public FeedBackQuestionAnswerItem getFbq() {
    return mFbq;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFeedQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFeedQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedQuestionAnswerBinding>inflateInternal(inflater, R.layout.item_feed_question_answer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller decides where the row goes.
   */
  @NonNull
  public static ItemFeedQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFeedQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedQuestionAnswerBinding>inflateInternal(inflater, R.layout.item_feed_question_answer, null, false, component);
  }

  /**
   * The view has to come from item_feed_question_answer. The component overload casts the result
   * of the base bind.
   */
  public static ItemFeedQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemFeedQuestionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedQuestionAnswerBinding)bind(component, view, R.layout.item_feed_question_answer);
  }
}
