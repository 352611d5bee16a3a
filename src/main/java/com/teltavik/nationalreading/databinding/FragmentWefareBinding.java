/*
 * Holds typed references to the views of the fragment_wefare layout and one bindable
 * WelfareViewModel slot. It also offers static inflate and bind factories that pass that layout id
 * to the data binding library. The library hands back a concrete subclass, whose constructor fills
 * every final view field once, so the fields stay valid for the life of the binding. Callers then
 * supply the model through the abstract setWelfare and read it back with getWelfare.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.fragment.viewModel.WelfareViewModel;
import com.teltavik.nationalreading.widget.BounceNestedScrollView;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Base binding type for the fragment_wefare layout; every factory below returns it, and
 * FragmentWefareBindingImpl supplies the concrete behaviour.
 */
public abstract class FragmentWefareBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull: each is assigned exactly once in the constructor from
   * the already cast array entry the subclass picks out of the inflated layout.
   */
  @NonNull
  public final View wView01;

  @NonNull
  public final View wView02;

  @NonNull
  public final AdView welfareAv;

  @NonNull
  public final BounceNestedScrollView welfareBnsv;

  @NonNull
  public final CardView welfareCv;

  @NonNull
  public final CardView welfareCvVideo;

  @NonNull
  public final ImageView welfareIvTop;

  @NonNull
  public final LinearLayout welfareLl;

  @NonNull
  public final PressedImageView welfarePivVip;

  @NonNull
  public final PressedTextView welfarePtvToRead;

  @NonNull
  public final PressedTextView welfarePtvWatchAd;

  @NonNull
  public final RecyclerView welfareRvReadingTask;

  @NonNull
  public final RecyclerView welfareRvSignDays;

  @NonNull
  public final RecyclerView welfareRvTask;

  @NonNull
  public final IndicatorSeekBar welfareSeekWatchVideoReward;

  @NonNull
  public final SmartRefreshLayout welfareSrl;

  @NonNull
  public final LJAbnormalStateView welfareSv;

  @NonNull
  public final TextView welfareTvContinueSignIn;

  @NonNull
  public final TextView welfareTvContinuousCheckin;

  @NonNull
  public final TextView welfareTvContinuousCheckinSky;

  @NonNull
  public final TextView welfareTvJg;

  @NonNull
  public final TextView welfareTvReadingTask;

  @NonNull
  public final TextView welfareTvSj;

  @NonNull
  public final TextView welfareTvVideo;

  /**
   * Model slot behind getWelfare; it stays null until setWelfare stores a value, and the Bindable
   * annotation exposes it to the binding library as a property.
   */
  @Bindable
  protected WelfareViewModel mWelfare;

  /**
   * The view arguments must arrive in this declaration order, each already cast to its widget
   * type, because they are copied field by field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentWefareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View wView01, View wView02, AdView welfareAv, BounceNestedScrollView welfareBnsv,
      CardView welfareCv, CardView welfareCvVideo, ImageView welfareIvTop, LinearLayout welfareLl,
      PressedImageView welfarePivVip, PressedTextView welfarePtvToRead,
      PressedTextView welfarePtvWatchAd, RecyclerView welfareRvReadingTask,
      RecyclerView welfareRvSignDays, RecyclerView welfareRvTask,
      IndicatorSeekBar welfareSeekWatchVideoReward, SmartRefreshLayout welfareSrl,
      LJAbnormalStateView welfareSv, TextView welfareTvContinueSignIn,
      TextView welfareTvContinuousCheckin, TextView welfareTvContinuousCheckinSky,
      TextView welfareTvJg, TextView welfareTvReadingTask, TextView welfareTvSj,
      TextView welfareTvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wView01 = wView01;
    this.wView02 = wView02;
    this.welfareAv = welfareAv;
    this.welfareBnsv = welfareBnsv;
    this.welfareCv = welfareCv;
    this.welfareCvVideo = welfareCvVideo;
    this.welfareIvTop = welfareIvTop;
    this.welfareLl = welfareLl;
    this.welfarePivVip = welfarePivVip;
    this.welfarePtvToRead = welfarePtvToRead;
    this.welfarePtvWatchAd = welfarePtvWatchAd;
    this.welfareRvReadingTask = welfareRvReadingTask;
    this.welfareRvSignDays = welfareRvSignDays;
    this.welfareRvTask = welfareRvTask;
    this.welfareSeekWatchVideoReward = welfareSeekWatchVideoReward;
    this.welfareSrl = welfareSrl;
    this.welfareSv = welfareSv;
    this.welfareTvContinueSignIn = welfareTvContinueSignIn;
    this.welfareTvContinuousCheckin = welfareTvContinuousCheckin;
    this.welfareTvContinuousCheckinSky = welfareTvContinuousCheckinSky;
    this.welfareTvJg = welfareTvJg;
    this.welfareTvReadingTask = welfareTvReadingTask;
    this.welfareTvSj = welfareTvSj;
    this.welfareTvVideo = welfareTvVideo;
  }

  /**
   * Abstract so the concrete binding decides whether storing a model also marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setWelfare(@Nullable WelfareViewModel welfare);

  /**
   * Returns whatever setWelfare last stored, or null if nothing was set or null was passed.
   */
  @Nullable
  public WelfareViewModel getWelfare() {
    return mWelfare;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentWefareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All other inflate overloads end here or in the parentless variant; both route through
   * ViewDataBinding.inflateInternal with R.layout.fragment_wefare.
   */
  @NonNull
  @Deprecated
  public static FragmentWefareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWefareBinding>inflateInternal(inflater, R.layout.fragment_wefare, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWefareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWefareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWefareBinding>inflateInternal(inflater, R.layout.fragment_wefare, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_wefare, using the default component; the
   * layout id tells the library which binding to build.
   */
  public static FragmentWefareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWefareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWefareBinding)bind(component, view, R.layout.fragment_wefare);
  }
}
