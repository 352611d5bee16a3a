/*
 * Exposes the views of the item_multiple_recommendations layout as typed fields and keeps the
 * IndexStory value they display. The abstract setM leaves it to a subclass to write that value
 * into them. imrClItem is typed as the app's PressedConstraintLayout, so holders of the binding
 * reach its members without a cast. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_multiple_recommendations, and bind wraps a view already inflated from that
 * layout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.IndexStory;
import com.teltavik.nationalreading.widget.PressedConstraintLayout;

@SuppressWarnings("unchecked")
public abstract class ItemMultipleRecommendationsBinding extends ViewDataBinding {

  @NonNull
  public final PressedConstraintLayout imrClItem;

  @NonNull
  public final ShapeableImageView imrSivBookImg;

  @NonNull
  public final TextView imrTvName;

  @NonNull
  public final TextView qjTvSm;

  /**
   * Set by the subclass's setM and returned by getM. It stays null until a value is set, or after
   * setM(null).
   */
  @Bindable
  protected IndexStory mM;

  /**
   * The views must all come from the tree under _root. _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ItemMultipleRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PressedConstraintLayout imrClItem, ShapeableImageView imrSivBookImg,
      TextView imrTvName, TextView qjTvSm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imrClItem = imrClItem;
    this.imrSivBookImg = imrSivBookImg;
    this.imrTvName = imrTvName;
    this.qjTvSm = qjTvSm;
  }

  /**
   * An implementation has to keep the value in mM and request a rebind for the views to reflect
   * it.
   */
  public abstract void setM(@Nullable IndexStory m);

  @Nullable
  public IndexStory getM() {
    return mM;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root contributes only layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static ItemMultipleRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultipleRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleRecommendationsBinding>inflateInternal(inflater, R.layout.item_multiple_recommendations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the placement of the root view to the
   * caller.
   */
  @NonNull
  public static ItemMultipleRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultipleRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleRecommendationsBinding>inflateInternal(inflater, R.layout.item_multiple_recommendations, null, false, component);
  }

  /**
   * Only valid for a view inflated from item_multiple_recommendations. The component overload
   * performs the cast.
   */
  public static ItemMultipleRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemMultipleRecommendationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and this cast narrows it to
    // the type callers expect.
    return (ItemMultipleRecommendationsBinding)bind(component, view, R.layout.item_multiple_recommendations);
  }
}
