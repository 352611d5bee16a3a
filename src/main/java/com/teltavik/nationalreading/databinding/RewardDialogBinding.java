/*
 * Declares the reward_dialog binding: five public views, a RecyclerView and four TextViews, plus a
 * bindable RewardViewModel named rewarg. The subclass locates the views and hands them to the
 * constructor, which only stores them. Writing rewarg is left to the subclass's setRewarg. The
 * inflate and bind overloads fall back to DataBindingUtil.getDefaultComponent(), and all of them
 * target the reward_dialog layout.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.dialog.viewModel.RewardViewModel;

/**
 * Binding for reward_dialog: the amount grid, the balance line with its low-balance warning,
 * and the recharge and reward buttons. The variable is spelled rewarg, as in the layout.
 */
public abstract class RewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMyBalance;

  @NonNull
  public final TextView btnReward;

  /**
   * No adapter or layout manager is set in this binding, so the list shows nothing until its owner
   * supplies them.
   */
  @NonNull
  public final RecyclerView rvRewardNum;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMybalanceLessWarning;

  /**
   * Null until setRewarg runs; getRewarg reads it back.
   */
  @Bindable
  protected RewardViewModel mRewarg;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order; the
   * subclass maps each one to its slot.
   */
  protected RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMyBalance, TextView btnReward, RecyclerView rvRewardNum, TextView tvMyBalance,
      TextView tvMybalanceLessWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyBalance = btnMyBalance;
    this.btnReward = btnReward;
    this.rvRewardNum = rvRewardNum;
    this.tvMyBalance = tvMyBalance;
    this.tvMybalanceLessWarning = tvMybalanceLessWarning;
  }

  public abstract void setRewarg(@Nullable RewardViewModel rewarg);

  @Nullable
  public RewardViewModel getRewarg() {
    return mRewarg;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardDialogBinding>inflateInternal(inflater, R.layout.reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root is returned detached, with no parent-derived layout
    // params.
    return ViewDataBinding.<RewardDialogBinding>inflateInternal(inflater, R.layout.reward_dialog, null, false, component);
  }

  public static RewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reward_dialog.
    return (RewardDialogBinding)bind(component, view, R.layout.reward_dialog);
  }
}
