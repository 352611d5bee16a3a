/*
 * Declares the binding for layout activity_read. It holds typed references to that layout's
 * id-bearing views, among them a DrawerLayout, a ReaderView, an IndicatorSeekBar, a CheckBox and
 * several PressedTextViews, plus the ReadViewModel variable. A concrete subclass passes every view
 * into the constructor, which stores them in a fixed parameter order, and it implements setRead.
 * The static inflate and bind overloads create or attach an instance through ViewDataBinding for
 * activity_read, using DataBindingUtil's default component when none is given.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.ReadViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.PressedTextView;
import com.teltavik.nationalreading.widget.ReaderView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityReadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LinearLayout btnDayMode;

  @NonNull
  public final LinearLayout btnDirectories;

  @NonNull
  public final LinearLayout btnFontSize;

  @NonNull
  public final PressedTextView btnLastChapter;

  @NonNull
  public final PressedTextView btnNextChapter;

  @NonNull
  public final ImageView imgDayMode;

  @NonNull
  public final ImageView imgDirectories;

  @NonNull
  public final ImageView imgFontSize;

  @NonNull
  public final LJAbnormalStateView readAsv;

  @NonNull
  public final LinearLayout readBottomMenu;

  @NonNull
  public final ImageView readBtnWatchAd;

  @NonNull
  public final LinearLayout readBuy;

  /**
   * The only CheckBox among the fields.
   */
  @NonNull
  public final CheckBox readCkEnableAutoBuyChapter;

  @NonNull
  public final DrawerLayout readDl;

  /**
   * Typed as plain View, so a caller must cast it to reach any type-specific method.
   */
  @NonNull
  public final View readInclode;

  @NonNull
  public final ShapeableImageView readIvTitleBarReturn;

  @NonNull
  public final LinearLayout readLlAll;

  @NonNull
  public final LinearLayout readLlIntroductionDiagram;

  @NonNull
  public final ProgressBar readPpvProgress;

  @NonNull
  public final PressedTextView readPtvBuyBatch;

  @NonNull
  public final PressedTextView readPtvBuyCurrent;

  @NonNull
  public final PressedTextView readPtvBuyCurrentChapter;

  @NonNull
  public final PressedTextView readPtvEarnFreeCoupons;

  /**
   * ReaderView comes from the app's own widget package, unlike the platform and library views
   * around it.
   */
  @NonNull
  public final ReaderView readRv;

  @NonNull
  public final LinearLayout readTopMenu;

  @NonNull
  public final TextView readTvAllPrice;

  @NonNull
  public final TextView readTvBalance;

  @NonNull
  public final TextView readTvContent;

  @NonNull
  public final TextView readTvPrice;

  @NonNull
  public final TextView readTvTitle;

  @NonNull
  public final TextView readTvTitleBarTitle;

  /**
   * IndicatorSeekBar comes from the com.warkiz widget library, not the platform SeekBar, so
   * listeners and value methods follow that library's API.
   */
  @NonNull
  public final IndicatorSeekBar seekChangeChapter;

  @NonNull
  public final TextView tvDayMode;

  @Bindable
  protected ReadViewModel mRead;

  /**
   * The parameter order is the contract with the subclass. Swapping two arguments of the same
   * type, such as two TextViews, would still compile but bind the wrong view to each field.
   */
  protected ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBar, LinearLayout btnDayMode, LinearLayout btnDirectories,
      LinearLayout btnFontSize, PressedTextView btnLastChapter, PressedTextView btnNextChapter,
      ImageView imgDayMode, ImageView imgDirectories, ImageView imgFontSize,
      LJAbnormalStateView readAsv, LinearLayout readBottomMenu, ImageView readBtnWatchAd,
      LinearLayout readBuy, CheckBox readCkEnableAutoBuyChapter, DrawerLayout readDl,
      View readInclode, ShapeableImageView readIvTitleBarReturn, LinearLayout readLlAll,
      LinearLayout readLlIntroductionDiagram, ProgressBar readPpvProgress,
      PressedTextView readPtvBuyBatch,
      PressedTextView readPtvBuyCurrent, PressedTextView readPtvBuyCurrentChapter,
      PressedTextView readPtvEarnFreeCoupons, ReaderView readRv, LinearLayout readTopMenu,
      TextView readTvAllPrice, TextView readTvBalance, TextView readTvContent,
      TextView readTvPrice, TextView readTvTitle, TextView readTvTitleBarTitle,
      IndicatorSeekBar seekChangeChapter, TextView tvDayMode) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDayMode = btnDayMode;
    this.btnDirectories = btnDirectories;
    this.btnFontSize = btnFontSize;
    this.btnLastChapter = btnLastChapter;
    this.btnNextChapter = btnNextChapter;
    this.imgDayMode = imgDayMode;
    this.imgDirectories = imgDirectories;
    this.imgFontSize = imgFontSize;
    this.readAsv = readAsv;
    this.readBottomMenu = readBottomMenu;
    this.readBtnWatchAd = readBtnWatchAd;
    this.readBuy = readBuy;
    this.readCkEnableAutoBuyChapter = readCkEnableAutoBuyChapter;
    this.readDl = readDl;
    this.readInclode = readInclode;
    this.readIvTitleBarReturn = readIvTitleBarReturn;
    this.readLlAll = readLlAll;
    this.readLlIntroductionDiagram = readLlIntroductionDiagram;
    this.readPpvProgress = readPpvProgress;
    this.readPtvBuyBatch = readPtvBuyBatch;
    this.readPtvBuyCurrent = readPtvBuyCurrent;
    this.readPtvBuyCurrentChapter = readPtvBuyCurrentChapter;
    this.readPtvEarnFreeCoupons = readPtvEarnFreeCoupons;
    this.readRv = readRv;
    this.readTopMenu = readTopMenu;
    this.readTvAllPrice = readTvAllPrice;
    this.readTvBalance = readTvBalance;
    this.readTvContent = readTvContent;
    this.readTvPrice = readTvPrice;
    this.readTvTitle = readTvTitle;
    this.readTvTitleBarTitle = readTvTitleBarTitle;
    this.seekChangeChapter = seekChangeChapter;
    this.tvDayMode = tvDayMode;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a new model triggers a rebind.
   */
  public abstract void setRead(@Nullable ReadViewModel read);

  @Nullable
  public ReadViewModel getRead() {
    return mRead;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
   * proper Data Binding Components support.
   */
  @NonNull
  @Deprecated
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(
        inflater,
        R.layout.activity_read,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so layout parameters a parent would supply
    // are not applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for
   * proper Data Binding Components support.
   */
  @NonNull
  @Deprecated
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(
        inflater,
        R.layout.activity_read,
        null,
        false,
        component);
  }

  /**
   * Attaches to a view already inflated from activity_read, using the default component.
   */
  public static ActivityReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for
   * proper Data Binding Components support.
   */
  @Deprecated
  public static ActivityReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the activity_read layout id.
    return (ActivityReadBinding)bind(component, view, R.layout.activity_read);
  }
}
