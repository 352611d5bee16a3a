/*
 * Abstract binding for the sign-in screen. It holds the back ImageView, the three sign-in
 * TextViews and the login view model, and offers static inflate and bind factories. The short
 * forms add DataBindingUtil's default component and call the overloads that take a component.
 * Those overloads pass R.layout.activity_login to ViewDataBinding, which creates the concrete
 * binding. A subclass implements setLogin.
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

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.LoginViewModel;

/**
 * Binding for activity_login: the back button and the three sign-in buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The view fields are final, never null, and set once by the constructor.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLoginByFacebook;

  @NonNull
  public final TextView btnLoginByGoogle;

  @NonNull
  public final TextView lineLoginBtn;

  /**
   * Null until setLogin has run; getLogin returns whatever is stored.
   */
  @Bindable
  protected LoginViewModel mLogin;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnLoginByFacebook, TextView btnLoginByGoogle,
      TextView lineLoginBtn) {
    // The parameters are stored in the order back, Facebook, Google, LINE; a subclass must pass
    // its views in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLoginByFacebook = btnLoginByFacebook;
    this.btnLoginByGoogle = btnLoginByGoogle;
    this.lineLoginBtn = lineLoginBtn;
  }

  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout params to the new view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
