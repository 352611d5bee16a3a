/*
 * Gives typed access to the two id-bearing views of the activity_daily_selection layout, a
 * ViewPager2 and a MagicIndicator, plus a bindable DailySelectionViewModel. Callers obtain an
 * instance through inflate, which builds the views from R.layout.activity_daily_selection, or
 * through bind, which wraps an existing root view. The concrete subclass passes the view
 * references into the protected constructor. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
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
import com.teltavik.nationalreading.ui.viewModel.DailySelectionViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDailySelectionBinding extends ViewDataBinding {
  /**
   * The ViewPager2 from id ds_vp. It is final and set only in the constructor.
   */
  @NonNull
  public final ViewPager2 dsVp;

  /**
   * The MagicIndicator from id sd_magic_indicator. Note that its id prefix differs from the ds
   * prefix used by the pager.
   */
  @NonNull
  public final MagicIndicator sdMagicIndicator;

  /**
   * Null until setDs stores a model. getDs returns it as is.
   */
  @Bindable
  protected DailySelectionViewModel mDs;

  /**
   * The argument order is pager first, then indicator. The subclass relies on this order when it
   * passes the array slots.
   */
  protected ActivityDailySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 dsVp, MagicIndicator sdMagicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsVp = dsVp;
    this.sdMagicIndicator = sdMagicIndicator;
  }

  /**
   * Implemented by the subclass, and also reached through setVariable with id 16.
   */
  public abstract void setDs(@Nullable DailySelectionViewModel ds);

  @Nullable
  public DailySelectionViewModel getDs() {
    return mDs;
  }

  @NonNull
  public static ActivityDailySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters but does not receive the views.
    return ViewDataBinding.<ActivityDailySelectionBinding>inflateInternal(inflater, R.layout.activity_daily_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and uses default layout
    // parameters.
    return ViewDataBinding.<ActivityDailySelectionBinding>inflateInternal(inflater, R.layout.activity_daily_selection, null, false, component);
  }

  @NonNull
  public static ActivityDailySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_daily_selection layout, since the lookup uses that
    // layout id.
    return (ActivityDailySelectionBinding)bind(component, view, R.layout.activity_daily_selection);
  }
}
