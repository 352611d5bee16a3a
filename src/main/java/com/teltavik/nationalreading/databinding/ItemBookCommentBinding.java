/*
 * Holds typed references to the views of the item_book_comment row: the user head, name, time and
 * remark texts, the like icon and count, the sub-comment image, a RatingBar and a divider. It also
 * holds one CommentBase model slot. Static inflate and bind factories pass
 * R.layout.item_book_comment to the data binding library, and the concrete subclass returned fills
 * every final view field once and implements setM.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hedgehog.ratingbar.RatingBar;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.CommentBase;

public abstract class ItemBookCommentBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, assigned exactly once from the constructor arguments.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView giveALikeIcon;

  @NonNull
  public final RatingBar ibcRatingbar;

  @NonNull
  public final ImageView imgSubComments;

  @NonNull
  public final ShapeableImageView imgUserHead;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkComments;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Model slot read by getM; it is null until setM stores a CommentBase.
   */
  @Bindable
  protected CommentBase mM;

  /**
   * The ten view arguments must be passed in this declaration order and already cast, since each
   * is assigned to the field of the same name.
   */
  protected ItemBookCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, ImageView giveALikeIcon, RatingBar ibcRatingbar, ImageView imgSubComments,
      ShapeableImageView imgUserHead, TextView tvLikeCount, TextView tvRemark,
      TextView tvRemarkComments, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.giveALikeIcon = giveALikeIcon;
    this.ibcRatingbar = ibcRatingbar;
    this.imgSubComments = imgSubComments;
    this.imgUserHead = imgUserHead;
    this.tvLikeCount = tvLikeCount;
    this.tvRemark = tvRemark;
    this.tvRemarkComments = tvRemarkComments;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the concrete binding decides which views a new model refreshes.
   */
  public abstract void setM(@Nullable CommentBase m);

  @Nullable
  public CommentBase getM() {
    return mM;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * for the inflated row.
   */
  @NonNull
  public static ItemBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookCommentBinding>inflateInternal(inflater, R.layout.item_book_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added.
   */
  @NonNull
  public static ItemBookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookCommentBinding>inflateInternal(inflater, R.layout.item_book_comment, null, false, component);
  }

  /**
   * Binds a view already inflated from item_book_comment, using the default component.
   */
  public static ItemBookCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookCommentBinding)bind(component, view, R.layout.item_book_comment);
  }
}
