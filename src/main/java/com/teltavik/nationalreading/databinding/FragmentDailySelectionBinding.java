/*
 * Declares typed handles for the fragment_daily_selection layout: an LJAbnormalStateView, a
 * RecyclerView, the SmartRefreshLayout and a bindable DailySelectionViewModel slot. Callers get an
 * instance through inflate or bind. Every overload ends in inflateInternal or the inherited bind
 * with R.layout.fragment_daily_selection. A concrete subclass fills the final fields through the
 * protected constructor and implements setDs.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * 每日一选布局DataBinding
 */
public abstract class FragmentDailySelectionBinding extends ViewDataBinding {

    @NonNull
    public final com.teltavik.nationalreading.widget.LJAbnormalStateView dsLsv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dsRv;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout dsSrl;

    /**
     * Returned by getDs; stays null until a view model is stored in it.
     */
    @Bindable
    protected com.teltavik.nationalreading.fragment.viewModel.DailySelectionViewModel mDs;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the views are stored as given,
     * so a caller must pass them in the order dsLsv, dsRv, dsSrl.
     */
    protected FragmentDailySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teltavik.nationalreading.widget.LJAbnormalStateView dsLsv
        , androidx.recyclerview.widget.RecyclerView dsRv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout dsSrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dsLsv = dsLsv;
        this.dsRv = dsRv;
        this.dsSrl = dsSrl;
    }
    public abstract void setDs(@Nullable com.teltavik.nationalreading.fragment.viewModel.DailySelectionViewModel Ds);
    @Nullable
    public com.teltavik.nationalreading.fragment.viewModel.DailySelectionViewModel getDs() {
        return mDs;
    }
    @NonNull
    public static FragmentDailySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDailySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // that view is also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentDailySelectionBinding>inflateInternal(inflater, R.layout.fragment_daily_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDailySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDailySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached from
        // any ViewGroup.
        return androidx.databinding.ViewDataBinding.<FragmentDailySelectionBinding>inflateInternal(inflater, R.layout.fragment_daily_selection, null, false, component);
    }
    public static FragmentDailySelectionBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDailySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from fragment_daily_selection.
        return (FragmentDailySelectionBinding)bind(component, view, R.layout.fragment_daily_selection);
    }
}
