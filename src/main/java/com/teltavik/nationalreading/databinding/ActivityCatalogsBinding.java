/*
 * Declares the view references and the CatalogsViewModel variable for the activity_catalogs
 * layout, which has an indicator, a state view and a ViewPager2. Static methods inflate or attach
 * a binding for it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which hand the layout id to ViewDataBinding and cast the result. A
 * subclass supplies setCatalogs and passes the views through the protected constructor.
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
import com.teltavik.nationalreading.ui.viewModel.CatalogsViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCatalogsBinding extends ViewDataBinding {
  /**
   * Along with catalogsSv and catalogsVp, assigned once in the constructor and never null.
   */
  @NonNull
  public final MagicIndicator catalogsMi;

  @NonNull
  public final LJAbnormalStateView catalogsSv;

  @NonNull
  public final ViewPager2 catalogsVp;

  /**
   * Null until a subclass setter stores a model; getCatalogs returns it unchanged.
   */
  @Bindable
  protected CatalogsViewModel mCatalogs;

  /**
   * _localFieldCount goes directly to ViewDataBinding as the number of observable slots.
   */
  protected ActivityCatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator catalogsMi, LJAbnormalStateView catalogsSv, ViewPager2 catalogsVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogsMi = catalogsMi;
    this.catalogsSv = catalogsSv;
    this.catalogsVp = catalogsVp;
  }

  public abstract void setCatalogs(@Nullable CatalogsViewModel catalogs);

  @Nullable
  public CatalogsViewModel getCatalogs() {
    return mCatalogs;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives ViewDataBinding this layout's id and returns the result as this type.
    return ViewDataBinding.<ActivityCatalogsBinding>inflateInternal(inflater, R.layout.activity_catalogs, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so it delegates with a null root and no attachment.
   */
  @NonNull
  public static ActivityCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityCatalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCatalogsBinding>inflateInternal(inflater, R.layout.activity_catalogs, null, false, component);
  }

  /**
   * The view must be the root of activity_catalogs, since the layout id selects the binding.
   */
  @NonNull
  public static ActivityCatalogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityCatalogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCatalogsBinding)bind(component, view, R.layout.activity_catalogs);
  }
}
