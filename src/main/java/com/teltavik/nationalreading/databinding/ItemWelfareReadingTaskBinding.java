/*
 * Declares the typed view handle for the welfare reading-task row layout
 * item_welfare_reading_task: public references to a slanted label, an image, a quantity text and a
 * time text, the DailyTaskBase.SubtasksBase model in mM, and static factories. Subclasses receive
 * the views through the constructor and implement setM to store the model and schedule the views
 * to refresh. Factories without a component forward DataBindingUtil's default component to the
 * deprecated overloads, which pass this layout's id to ViewDataBinding.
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
import com.teltavik.nationalreading.widget.SlantedTextView;

public abstract class ItemWelfareReadingTaskBinding extends ViewDataBinding {
  @NonNull
  public final SlantedTextView isidStv;

  @NonNull
  public final ImageView wrtIv;

  @NonNull
  public final TextView wrtIvQuantity;

  @NonNull
  public final TextView wrtTvTime;

  @Bindable
  protected DailyTaskBase.SubtasksBase mM;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding watches for this layout;
   * subclasses pass the views already cast from their bindings array.
   */
  protected ItemWelfareReadingTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlantedTextView isidStv, ImageView wrtIv, TextView wrtIvQuantity,
      TextView wrtTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isidStv = isidStv;
    this.wrtIv = wrtIv;
    this.wrtIvQuantity = wrtIvQuantity;
    this.wrtTvTime = wrtTvTime;
  }

  @Nullable
  public DailyTaskBase.SubtasksBase getM() {
    return mM;
  }

  public abstract void setM(@Nullable DailyTaskBase.SubtasksBase m);

  @NonNull
  public static ItemWelfareReadingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareReadingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareReadingTaskBinding>inflateInternal(inflater, R.layout.item_welfare_reading_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareReadingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareReadingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the row to a
    // container later.
    return ViewDataBinding.<ItemWelfareReadingTaskBinding>inflateInternal(inflater, R.layout.item_welfare_reading_task, null, false, component);
  }

  public static ItemWelfareReadingTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareReadingTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelfareReadingTaskBinding)bind(component, view, R.layout.item_welfare_reading_task);
  }
}
