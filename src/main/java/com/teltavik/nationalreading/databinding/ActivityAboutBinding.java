/*
 * Exposes the two PressedLinearLayout rows and the version TextView of the activity_about layout,
 * and holds an AboutUsViewModel as the bindable aboutUs property. Instances come from inflate,
 * which inflates activity_about, or from bind on a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component. The subclass implements
 * setAboutUs and passes the three views in the constructor's parameter order.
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

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.AboutUsViewModel;
import com.teltavik.nationalreading.widget.PressedLinearLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final PressedLinearLayout btnPrivacy;

  @NonNull
  public final PressedLinearLayout btnTerm;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected AboutUsViewModel mAboutUs;

  /**
   * The parameter order here, btnPrivacy, btnTerm then tvVersion, differs from the subclass's slot
   * order, where tvVersion is slot 1. The subclass casts by slot, so reordering either side
   * mismatches the views.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull PressedLinearLayout btnPrivacy, @NonNull PressedLinearLayout btnTerm,
      @NonNull TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.btnTerm = btnTerm;
    this.tvVersion = tvVersion;
  }

  public abstract void setAboutUs(@Nullable AboutUsViewModel aboutUs);

  @Nullable
  public AboutUsViewModel getAboutUs() {
    return mAboutUs;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
