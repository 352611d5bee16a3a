/*
 * Declares the views and the RechargeViewModel variable of the recharge screen's layout, along
 * with static factories that inflate or bind that layout. The views are fixed by the constructor.
 * The model is held in mRecharge and set through the abstract setRecharge, which a subclass
 * implements. Every factory resolves to the activity_recharge layout, either through
 * inflateInternal or through bind.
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
import com.teltavik.nationalreading.ui.viewModel.RechargeViewModel;
import com.teltavik.nationalreading.widget.LJNavigationBar;

/**
 * Base type callers use for this layout; the rebind logic lives in a subclass.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final LJNavigationBar rechargeNb;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedImageView rechargePivVip;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout rechargePllBookCouponBalance;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout rechargePllBookCurrencyBalance;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedTextView rechargePtvBookCouponBalance;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedTextView rechargePtvBookCurrencyBalance;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedTextView rechargePtvNow;
    @NonNull
    public final android.widget.TextView rechargePtvRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rechargeRv;

    /**
     * Marked bindable so that changes to it can be announced to listeners of this binding. It is
     * read through getRecharge.
     */
    @Bindable
    protected RechargeViewModel mRecharge;

    /**
     * Stores each view passed in by the subclass, which finds them in the inflated tree.
     * _localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LJNavigationBar rechargeNb, com.teltavik.nationalreading.widget.PressedImageView rechargePivVip,
        com.teltavik.nationalreading.widget.PressedLinearLayout rechargePllBookCouponBalance,
        com.teltavik.nationalreading.widget.PressedLinearLayout rechargePllBookCurrencyBalance,
        com.teltavik.nationalreading.widget.PressedTextView rechargePtvBookCouponBalance,
        com.teltavik.nationalreading.widget.PressedTextView rechargePtvBookCurrencyBalance,
        com.teltavik.nationalreading.widget.PressedTextView rechargePtvNow, TextView rechargePtvRefresh,
        RecyclerView rechargeRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeNb = rechargeNb;
        this.rechargePivVip = rechargePivVip;
        this.rechargePllBookCouponBalance = rechargePllBookCouponBalance;
        this.rechargePllBookCurrencyBalance = rechargePllBookCurrencyBalance;
        this.rechargePtvBookCouponBalance = rechargePtvBookCouponBalance;
        this.rechargePtvBookCurrencyBalance = rechargePtvBookCurrencyBalance;
        this.rechargePtvNow = rechargePtvNow;
        this.rechargePtvRefresh = rechargePtvRefresh;
        this.rechargeRv = rechargeRv;
    }

    /**
     * The subclass defines how a new model is stored and how the rebind is scheduled.
     */
    public abstract void setRecharge(@Nullable RechargeViewModel Recharge);

    @Nullable
    public RechargeViewModel getRecharge() {
        return mRecharge;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_recharge and returns the matching binding.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_recharge, the layout id passed to bind.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
