/*
 * Declares typed handles for the book-comments layout's id-bearing views, plus a bindable
 * BookCommentsViewModel slot whose setter a subclass supplies. Every static inflate and bind
 * overload funnels into ViewDataBinding with R.layout.activity_book_comments, and that layout id
 * decides which concrete binding object is built and returned. The no-component overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The view fields
 * are final and assigned once in the constructor, so they stay fixed for the life of the binding.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hedgehog.ratingbar.RatingBar;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.BookCommentsViewModel;
import com.teltavik.nationalreading.widget.PressedLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBookCommentsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator bcMagicIndicator;

  @NonNull
  public final PressedLinearLayout bcPllWriteComment;

  @NonNull
  public final RatingBar bcRatingbar;

  @NonNull
  public final TextView bcTvAllComment;

  @NonNull
  public final ViewPager2 bcVp;

  @NonNull
  public final TextView editSearch;

  /**
   * Protected so the subclass setter can write it directly; it stays null until a model is set.
   */
  @Bindable
  protected BookCommentsViewModel mBookComments;

  /**
   * _localFieldCount is how many observable values the subclass watches; the views must be passed
   * in exactly this parameter order.
   */
  protected ActivityBookCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator bcMagicIndicator, PressedLinearLayout bcPllWriteComment, RatingBar bcRatingbar,
      TextView bcTvAllComment, ViewPager2 bcVp, TextView editSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcMagicIndicator = bcMagicIndicator;
    this.bcPllWriteComment = bcPllWriteComment;
    this.bcRatingbar = bcRatingbar;
    this.bcTvAllComment = bcTvAllComment;
    this.bcVp = bcVp;
    this.editSearch = editSearch;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is stored and when views
   * refresh.
   */
  public abstract void setBookComments(@Nullable BookCommentsViewModel bookComments);

  @Nullable
  public BookCommentsViewModel getBookComments() {
    // Returns the stored reference as is, null if no model was set.
    return mBookComments;
  }

  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityBookCommentsBinding>inflateInternal(inflater, R.layout.activity_book_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBookCommentsBinding>inflateInternal(inflater, R.layout.activity_book_comments, null, false, component);
  }

  public static ActivityBookCommentsBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for view, and the result is
    // cast to this class.
    return (ActivityBookCommentsBinding)bind(component, view, R.layout.activity_book_comments);
  }
}
