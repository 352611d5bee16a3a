/*
 * Declares the view handles, a ConstraintLayout container and a title TextView, and the bindable
 * ChooseNumItem for the reward-number item layout, leaving setM to a subclass. The static inflate
 * and bind helpers resolve to R.layout.item_choose_reward_num, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.ChooseNumItem;

public abstract class ItemChooseRewardNumBinding extends ViewDataBinding {
  /**
   * The item's container layout, exposed for callers and adapters.
   */
  @NonNull
  public final ConstraintLayout icrnCl;

  @NonNull
  public final TextView title;

  /**
   * Read through getM and written only by a subclass's setM.
   */
  @Bindable
  protected ChooseNumItem mM;

  protected ItemChooseRewardNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout icrnCl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icrnCl = icrnCl;
    this.title = title;
  }

  public abstract void setM(@Nullable ChooseNumItem M);

  @Nullable
  public ChooseNumItem getM() {
    return mM;
  }

  @NonNull
  public static ItemChooseRewardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRewardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRewardNumBinding>inflateInternal(inflater, R.layout.item_choose_reward_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseRewardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRewardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ItemChooseRewardNumBinding>inflateInternal(inflater, R.layout.item_choose_reward_num, null, false, component);
  }

  public static ItemChooseRewardNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseRewardNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_choose_reward_num.
    return (ItemChooseRewardNumBinding)bind(component, view, R.layout.item_choose_reward_num);
  }
}
