/*
 * Exposes the ViewPager2 and MagicIndicator of the acticity_main layout as final fields and holds
 * a MainViewModel as the bindable main property. The inflate overloads inflate acticity_main, and
 * bind wraps an existing view of it. Each overload without a component passes DataBindingUtil's
 * default one to its sibling that takes one.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActicityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 ivpMain;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * setMain in the subclass stores the value here; getMain returns it as is, which is null until
   * it is set.
   */
  @Bindable
  protected MainViewModel mMain;

  protected ActicityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ViewPager2 ivpMain, @NonNull MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivpMain = ivpMain;
    this.magicIndicator = magicIndicator;
  }

  public abstract void setMain(@Nullable MainViewModel main);

  @Nullable
  public MainViewModel getMain() {
    return mMain;
  }

  @NonNull
  public static ActicityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActicityMainBinding>inflateInternal(inflater, R.layout.acticity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActicityMainBinding>inflateInternal(inflater, R.layout.acticity_main, null, false, component);
  }

  public static ActicityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding for the view and layout id, so the cast narrows
    // it to this type.
    return (ActicityMainBinding)bind(component, view, R.layout.acticity_main);
  }
}
