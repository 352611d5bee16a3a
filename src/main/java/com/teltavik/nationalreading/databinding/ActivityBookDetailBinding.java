/*
 * Declares typed handles for the views of the book detail layout and a bindable
 * BookDetailViewModel slot, leaving the setter to a concrete subclass. Each view reference is
 * passed into the protected constructor once and kept in a final field, so code holding the
 * binding reaches views without lookups. The static inflate overloads create the layout, while the
 * bind overloads wrap a view that already exists; all of them pass R.layout.activity_book_detail
 * so ViewDataBinding builds the matching binding object. Overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated ones that take it.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hedgehog.ratingbar.RatingBar;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.BookDetailViewModel;
import com.teltavik.nationalreading.widget.BounceNestedScrollView;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedLinearLayout;
import com.teltavik.nationalreading.widget.PressedTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the concrete binding supplies setBook and decides which expressions use the model.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView bdEtvBookIntro;

  @NonNull
  public final ImageView bdIvTop;

  @NonNull
  public final LinearLayout bdLl;

  @NonNull
  public final LinearLayout bdLlGrabCouch;

  @NonNull
  public final LJAbnormalStateView bdLsv;

  @NonNull
  public final BounceNestedScrollView bdNsv;

  @NonNull
  public final PressedImageView bdPivBookIntroToggle;

  @NonNull
  public final PressedLinearLayout bdPllContents;

  @NonNull
  public final PressedLinearLayout bdPllFanList;

  @NonNull
  public final PressedLinearLayout bdPllLike;

  @NonNull
  public final PressedLinearLayout bdPllSupportingWorks;

  @NonNull
  public final PressedTextView bdPtvAddBookshelf;

  @NonNull
  public final PressedTextView bdPtvChangeIt;

  @NonNull
  public final PressedTextView bdPtvGrabCouch;

  @NonNull
  public final PressedTextView bdPtvReadNow;

  @NonNull
  public final PressedTextView bdPtvSp;

  @NonNull
  public final PressedTextView bdPtvType;

  @NonNull
  public final RatingBar bdRatingbar;

  @NonNull
  public final RecyclerView bdRvComments;

  @NonNull
  public final RecyclerView bdRvFanList;

  @NonNull
  public final RecyclerView bdRvRecommendSimilarity;

  @NonNull
  public final SmartRefreshLayout bdSrl;

  @NonNull
  public final Toolbar bdToolbar;

  @NonNull
  public final TextView bdTvSupportingWorks;

  @NonNull
  public final TextView btnCommentBook;

  @NonNull
  public final ShapeableImageView ivTitleBarReturn;

  @NonNull
  public final TextView tvTitleBarTitle;

  /**
   * Written by the subclass setter and read back by getBook; null until a model is assigned.
   */
  @Bindable
  protected BookDetailViewModel mBook;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; every view argument
   * must be given in this parameter order, since each is stored into the field of the same name.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView bdEtvBookIntro, ImageView bdIvTop, LinearLayout bdLl,
      LinearLayout bdLlGrabCouch, LJAbnormalStateView bdLsv, BounceNestedScrollView bdNsv,
      PressedImageView bdPivBookIntroToggle, PressedLinearLayout bdPllContents,
      PressedLinearLayout bdPllFanList, PressedLinearLayout bdPllLike,
      PressedLinearLayout bdPllSupportingWorks, PressedTextView bdPtvAddBookshelf,
      PressedTextView bdPtvChangeIt, PressedTextView bdPtvGrabCouch, PressedTextView bdPtvReadNow,
      PressedTextView bdPtvSp, PressedTextView bdPtvType, RatingBar bdRatingbar,
      RecyclerView bdRvComments, RecyclerView bdRvFanList, RecyclerView bdRvRecommendSimilarity,
      SmartRefreshLayout bdSrl, Toolbar bdToolbar, TextView bdTvSupportingWorks,
      TextView btnCommentBook, ShapeableImageView ivTitleBarReturn, TextView tvTitleBarTitle) {
    // The base class is initialised first, then every view handle is stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bdEtvBookIntro = bdEtvBookIntro;
    this.bdIvTop = bdIvTop;
    this.bdLl = bdLl;
    this.bdLlGrabCouch = bdLlGrabCouch;
    this.bdLsv = bdLsv;
    this.bdNsv = bdNsv;
    this.bdPivBookIntroToggle = bdPivBookIntroToggle;
    this.bdPllContents = bdPllContents;
    this.bdPllFanList = bdPllFanList;
    this.bdPllLike = bdPllLike;
    this.bdPllSupportingWorks = bdPllSupportingWorks;
    this.bdPtvAddBookshelf = bdPtvAddBookshelf;
    this.bdPtvChangeIt = bdPtvChangeIt;
    this.bdPtvGrabCouch = bdPtvGrabCouch;
    this.bdPtvReadNow = bdPtvReadNow;
    this.bdPtvSp = bdPtvSp;
    this.bdPtvType = bdPtvType;
    this.bdRatingbar = bdRatingbar;
    this.bdRvComments = bdRvComments;
    this.bdRvFanList = bdRvFanList;
    this.bdRvRecommendSimilarity = bdRvRecommendSimilarity;
    this.bdSrl = bdSrl;
    this.bdToolbar = bdToolbar;
    this.bdTvSupportingWorks = bdTvSupportingWorks;
    this.btnCommentBook = btnCommentBook;
    this.ivTitleBarReturn = ivTitleBarReturn;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  /**
   * Abstract so the concrete binding controls storing the model and scheduling any view refresh.
   */
  public abstract void setBook(@Nullable BookDetailViewModel book);

  @Nullable
  public BookDetailViewModel getBook() {
    // Returns whatever model was last stored, or null if none was set.
    return mBook;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters; the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated root no layout parameters from a container.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  public static ActivityBookDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for view, and the result is cast to this class.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
