/*
 * Exposes the six id'd views of the acticity_inteo layout as final fields and holds an
 * IntroViewModel as the bindable intro property. Callers get an instance from the inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one down. The subclass supplies
 * setIntro and fills the view fields from the mapped view array in its constructor.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.IntroViewModel;

public abstract class ActicityInteoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boyFont;

  @NonNull
  public final ImageView boyImg;

  @NonNull
  public final ConstraintLayout btnSimplify;

  @NonNull
  public final ConstraintLayout btnTraditional;

  @NonNull
  public final ImageView girlFont;

  @NonNull
  public final ImageView girlImg;

  @Bindable
  protected IntroViewModel mIntro;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding. The six views then
   * follow in the order the subclass passes them, and that order must match the subclass's slot
   * casts.
   */
  protected ActicityInteoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView boyFont, @NonNull ImageView boyImg,
      @NonNull ConstraintLayout btnSimplify, @NonNull ConstraintLayout btnTraditional,
      @NonNull ImageView girlFont, @NonNull ImageView girlImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boyFont = boyFont;
    this.boyImg = boyImg;
    this.btnSimplify = btnSimplify;
    this.btnTraditional = btnTraditional;
    this.girlFont = girlFont;
    this.girlImg = girlImg;
  }

  public abstract void setIntro(@Nullable IntroViewModel intro);

  @Nullable
  public IntroViewModel getIntro() {
    return mIntro;
  }

  @NonNull
  public static ActicityInteoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityInteoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActicityInteoBinding>inflateInternal(inflater, R.layout.acticity_inteo, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityInteoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityInteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActicityInteoBinding>inflateInternal(inflater, R.layout.acticity_inteo, null, false, component);
  }

  public static ActicityInteoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicityInteoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActicityInteoBinding)bind(component, view, R.layout.acticity_inteo);
  }
}
