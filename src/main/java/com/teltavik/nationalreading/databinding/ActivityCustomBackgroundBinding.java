/*
 * Exposes the fifteen id-bearing views of the activity_custom_background layout as final fields,
 * together with a CustomBackgroundViewModel variable. These views are a top ConstraintLayout, a
 * bottom LinearLayout, several PressedTextView and PressedImageView controls, two IndicatorSeekBar
 * sliders and two TextViews. Callers get an instance from inflate, which creates the views from
 * R.layout.activity_custom_background, or from bind, which wraps an existing root view. In both
 * cases the concrete subclass supplies the view references through the protected constructor. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.CustomBackgroundViewModel;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedTextView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityCustomBackgroundBinding extends ViewDataBinding {
  /**
   * Receives the view with id cb_bottom. Like every field here it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout cbBottom;

  @NonNull
  public final PressedTextView cbPtvBackgroundColor;

  @NonNull
  public final PressedImageView cbPtvBright;

  @NonNull
  public final PressedImageView cbPtvDark;

  @NonNull
  public final PressedTextView cbPtvFollowSystem;

  @NonNull
  public final PressedTextView cbPtvFontColor;

  /**
   * One of two IndicatorSeekBar fields. This one comes from id cb_ptv_ld_listener and the other
   * from cb_ptv_listener, so the two must not be swapped when the layout changes.
   */
  @NonNull
  public final IndicatorSeekBar cbPtvLdListener;

  @NonNull
  public final IndicatorSeekBar cbPtvListener;

  @NonNull
  public final PressedTextView cbPtvPlus;

  @NonNull
  public final PressedTextView cbPtvReduce;

  @NonNull
  public final PressedTextView cbPtvSave;

  /**
   * A ShapeableImageView from id cb_siv_return. It is the only Material component among these
   * fields.
   */
  @NonNull
  public final ShapeableImageView cbSivReturn;

  @NonNull
  public final ConstraintLayout cbTop;

  @NonNull
  public final TextView cbTv;

  /**
   * Taken from id read_tv_titleBar_title, so its name does not follow the cb prefix used by the
   * other fields.
   */
  @NonNull
  public final TextView readTvTitleBarTitle;

  /**
   * The bound view model. It is null until setCb runs, and getCb simply returns it.
   */
  @Bindable
  protected CustomBackgroundViewModel mCb;

  /**
   * The subclass passes the fifteen views in this alphabetical parameter order. Adding or removing
   * a view in the layout changes this signature and the subclass call together.
   */
  protected ActivityCustomBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cbBottom, PressedTextView cbPtvBackgroundColor,
      PressedImageView cbPtvBright, PressedImageView cbPtvDark, PressedTextView cbPtvFollowSystem,
      PressedTextView cbPtvFontColor, IndicatorSeekBar cbPtvLdListener,
      IndicatorSeekBar cbPtvListener, PressedTextView cbPtvPlus, PressedTextView cbPtvReduce,
      PressedTextView cbPtvSave, ShapeableImageView cbSivReturn, ConstraintLayout cbTop,
      TextView cbTv, TextView readTvTitleBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBottom = cbBottom;
    this.cbPtvBackgroundColor = cbPtvBackgroundColor;
    this.cbPtvBright = cbPtvBright;
    this.cbPtvDark = cbPtvDark;
    this.cbPtvFollowSystem = cbPtvFollowSystem;
    this.cbPtvFontColor = cbPtvFontColor;
    this.cbPtvLdListener = cbPtvLdListener;
    this.cbPtvListener = cbPtvListener;
    this.cbPtvPlus = cbPtvPlus;
    this.cbPtvReduce = cbPtvReduce;
    this.cbPtvSave = cbPtvSave;
    this.cbSivReturn = cbSivReturn;
    this.cbTop = cbTop;
    this.cbTv = cbTv;
    this.readTvTitleBarTitle = readTvTitleBarTitle;
  }

  /**
   * Implemented by the subclass. Variable id 11 in setVariable also ends up here.
   */
  public abstract void setCb(@Nullable CustomBackgroundViewModel cb);

  @Nullable
  public CustomBackgroundViewModel getCb() {
    return mCb;
  }

  @NonNull
  public static ActivityCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the views stay
    // detached.
    return ViewDataBinding.<ActivityCustomBackgroundBinding>inflateInternal(inflater, R.layout.activity_custom_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCustomBackgroundBinding>inflateInternal(inflater, R.layout.activity_custom_background, null, false, component);
  }

  @NonNull
  public static ActivityCustomBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_custom_background layout, since the
    // lookup uses that layout id.
    return (ActivityCustomBackgroundBinding)bind(component, view, R.layout.activity_custom_background);
  }
}
