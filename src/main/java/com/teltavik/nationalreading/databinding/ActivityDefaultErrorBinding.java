/*
 * Wraps the activity_default_error layout. It gives typed final fields for its seven id-bearing
 * views and a bindable DefaultErrorViewModel. The views are an ImageView, a bottom LinearLayout, a
 * PressedLinearLayout, two PressedTextView controls, a TextView and a plain View. inflate creates
 * the views from R.layout.activity_default_error, and bind wraps a root view that already exists.
 * In both cases the concrete subclass supplies the view references through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.DefaultErrorViewModel;
import com.teltavik.nationalreading.widget.PressedLinearLayout;
import com.teltavik.nationalreading.widget.PressedTextView;

public abstract class ActivityDefaultErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deIv;

  @NonNull
  public final LinearLayout deLlBotter;

  /**
   * A PressedLinearLayout from id de_pll_copy_feedback, distinct from the plain LinearLayout in
   * deLlBotter.
   */
  @NonNull
  public final PressedLinearLayout dePllCopyFeedback;

  @NonNull
  public final PressedTextView dePtvClosure;

  @NonNull
  public final PressedTextView dePtvReboot;

  /**
   * The TextView from id de_tv_error.
   */
  @NonNull
  public final TextView deTvError;

  /**
   * Typed only as View, from id de_view. Callers need a cast to reach any subclass API.
   */
  @NonNull
  public final View deView;

  /**
   * The bound model. It stays null until setDe is called, and getDe returns it unchanged.
   */
  @Bindable
  protected DefaultErrorViewModel mDe;

  /**
   * The subclass passes the seven views in this alphabetical order. A layout change alters the
   * signature and the subclass call together.
   */
  protected ActivityDefaultErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deIv, LinearLayout deLlBotter, PressedLinearLayout dePllCopyFeedback,
      PressedTextView dePtvClosure, PressedTextView dePtvReboot, TextView deTvError, View deView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deIv = deIv;
    this.deLlBotter = deLlBotter;
    this.dePllCopyFeedback = dePllCopyFeedback;
    this.dePtvClosure = dePtvClosure;
    this.dePtvReboot = dePtvReboot;
    this.deTvError = deTvError;
    this.deView = deView;
  }

  /**
   * Implemented by the subclass. setVariable with id 15 also lands here.
   */
  public abstract void setDe(@Nullable DefaultErrorViewModel de);

  @Nullable
  public DefaultErrorViewModel getDe() {
    return mDe;
  }

  @NonNull
  public static ActivityDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the views are not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDefaultErrorBinding>inflateInternal(inflater, R.layout.activity_default_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must insert the returned root
    // itself.
    return ViewDataBinding.<ActivityDefaultErrorBinding>inflateInternal(inflater, R.layout.activity_default_error, null, false, component);
  }

  @NonNull
  public static ActivityDefaultErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of an activity_default_error layout, because the lookup is
    // keyed by that layout id.
    return (ActivityDefaultErrorBinding)bind(component, view, R.layout.activity_default_error);
  }
}
