/*
 * Holds the tab indicator, refresh layout, state view and ViewPager2 of activity_securities as
 * final fields, together with the SecuritiesViewModel variable securities. The static factories
 * differ only in whether they take a component and a parent. Each resolves to ViewDataBinding
 * inflating or binding R.layout.activity_securities, and the subclass built for that layout fills
 * the fields through the protected constructor and supplies setSecurities. getSecurities hands
 * back mSecurities as last set.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.SecuritiesViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_securities: the coupon tabs, the pager of coupon pages inside a refresh
 * layout, and the state view.
 */
public abstract class ActivitySecuritiesBinding extends ViewDataBinding {
  /**
   * Tab strip for the coupon pages; nothing in this class links it to securitiesVp.
   */
  @NonNull
  public final MagicIndicator securitiesMi;

  @NonNull
  public final SmartRefreshLayout securitiesSl;

  @NonNull
  public final LJAbnormalStateView securitiesSv;

  @NonNull
  public final ViewPager2 securitiesVp;

  /**
   * Null until setSecurities stores a view model; a subclass is the only writer.
   */
  @Bindable
  protected SecuritiesViewModel mSecurities;

  /**
   * The view parameters follow field-name order and the subclass maps them from its own slots, so
   * adding or removing a view means changing this signature and that call together.
   */
  protected ActivitySecuritiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator securitiesMi, SmartRefreshLayout securitiesSl,
      LJAbnormalStateView securitiesSv, ViewPager2 securitiesVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securitiesMi = securitiesMi;
    this.securitiesSl = securitiesSl;
    this.securitiesSv = securitiesSv;
    this.securitiesVp = securitiesVp;
  }

  public abstract void setSecurities(@Nullable SecuritiesViewModel securities);

  @Nullable
  public SecuritiesViewModel getSecurities() {
    return mSecurities;
  }

  @NonNull
  public static ActivitySecuritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to root;
    // otherwise root, if given, only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_securities and returns the binding created for it.
    return ViewDataBinding.<ActivitySecuritiesBinding>inflateInternal(inflater, R.layout.activity_securities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecuritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated unattached and gets no parent layout params.
    return ViewDataBinding.<ActivitySecuritiesBinding>inflateInternal(inflater, R.layout.activity_securities, null, false, component);
  }

  public static ActivitySecuritiesBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_securities; the result of the general bind is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecuritiesBinding)bind(component, view, R.layout.activity_securities);
  }
}
