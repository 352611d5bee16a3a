/*
 * Declares the typed view handle for the sign-in day row layout: five public view references, the
 * DailyTaskBase.SubtasksBase model in mM, and static factories that inflate or bind that layout.
 * Concrete subclasses fill the view fields through the constructor and implement setM so that
 * storing a model schedules the views to refresh. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which give the layout
 * id item_sign_in_days to ViewDataBinding.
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
import com.teltavik.nationalreading.base.DailyTaskBase;
import com.teltavik.nationalreading.widget.PressedConstraintLayout;
import com.teltavik.nationalreading.widget.SlantedTextView;

public abstract class ItemSignInDaysBinding extends ViewDataBinding {
  @NonNull
  public final PressedConstraintLayout clItem;

  @NonNull
  public final ImageView isidIv;

  @NonNull
  public final SlantedTextView isidStv;

  @NonNull
  public final ImageView sidIv;

  @NonNull
  public final TextView sidTvT;

  @Bindable
  protected DailyTaskBase.SubtasksBase mM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks; the view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected ItemSignInDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedConstraintLayout clItem, ImageView isidIv, SlantedTextView isidStv, ImageView sidIv,
      TextView sidTvT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.isidIv = isidIv;
    this.isidStv = isidStv;
    this.sidIv = sidIv;
    this.sidTvT = sidTvT;
  }

  @Nullable
  public DailyTaskBase.SubtasksBase getM() {
    return mM;
  }

  public abstract void setM(@Nullable DailyTaskBase.SubtasksBase m);

  @NonNull
  public static ItemSignInDaysBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInDaysBinding>inflateInternal(inflater, R.layout.item_sign_in_days, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignInDaysBinding>inflateInternal(inflater, R.layout.item_sign_in_days, null, false, component);
  }

  public static ItemSignInDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignInDaysBinding)bind(component, view, R.layout.item_sign_in_days);
  }
}
