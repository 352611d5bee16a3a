/*
 * Declares the four text views and the bindable RechargeRecordBean for the recharge-record row.
 * Static factories inflate R.layout.item_recharge_record or wrap an existing view of it. setM is
 * left to the concrete subclass, which stores the record in mM and schedules the view update. getM
 * returns whatever was last stored.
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

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.RechargeRecordBean;

public abstract class ItemRechargeRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView rrTvAmount;

    @NonNull
    public final TextView rrTvInstitutions;

    @NonNull
    public final TextView rrTvState;

    @NonNull
    public final TextView rrTvTime;

    /**
     * Null until setM runs; the subclass reads it during its binding pass, and getM exposes it.
     */
    @Bindable
    protected RechargeRecordBean mM;

    /**
     * The four text views arrive already mapped from the layout and are kept as final fields;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rrTvAmount, TextView rrTvInstitutions, TextView rrTvState, TextView rrTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rrTvAmount = rrTvAmount;
        this.rrTvInstitutions = rrTvInstitutions;
        this.rrTvState = rrTvState;
        this.rrTvTime = rrTvTime;
    }

    public abstract void setM(@Nullable RechargeRecordBean m);

    @Nullable
    public RechargeRecordBean getM() {
        return mM;
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null when none
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row becomes a child of root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, null, false, component);
    }
    public static ItemRechargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_recharge_record layout; the returned binding is cast to
        // this type.
        return (ItemRechargeRecordBinding)bind(component, view, R.layout.item_recharge_record);
    }
}
