/*
 * Declares the typed handle for the web-view screen layout. It holds two public final view fields,
 * captured once in the constructor, and one bindable variable, web, plus static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_web_view. Every
 * bind overload ends in the base bind with that same layout id, so callers get this type back
 * already cast.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.WebViewViewModel;
import com.teltavik.nationalreading.widget.LJNavigationBar;

/**
 * Binding for activity_web_view: the title bar and the web view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final LJNavigationBar wvLj;

  /**
   * Holds whatever setWeb last stored, and getWeb reads it directly; it stays null until a caller
   * sets it.
   */
  @Bindable
  protected WebViewViewModel mWeb;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * already located in the inflated tree.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, LJNavigationBar wvLj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.wvLj = wvLj;
  }

  public abstract void setWeb(@Nullable WebViewViewModel web);

  @Nullable
  public WebViewViewModel getWeb() {
    return mWeb;
  }

  /**
   * Fills in the default DataBindingComponent. With attachToRoot true the inflated tree is added
   * to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * activity_web_view.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
