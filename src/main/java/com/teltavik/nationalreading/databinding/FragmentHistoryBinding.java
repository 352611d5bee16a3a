/*
 * Declares typed handles for the fragment_history layout: an LJAbnormalStateView, a
 * PressedTextView, a RecyclerView, the SmartRefreshLayout and a bindable HistoryViewModel slot.
 * Instances come only from the static inflate and bind methods. Each overload resolves to
 * inflateInternal or the inherited bind with R.layout.fragment_history, using the default
 * DataBindingComponent unless one is passed. A concrete subclass supplies the views through the
 * protected constructor and implements setHistory.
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
 * 历史布局DataBinding
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final com.teltavik.nationalreading.widget.LJAbnormalStateView historyAsv;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedTextView historyPtvDelete;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRv;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout historySl;

    /**
     * Returned by getHistory; stays null until setHistory or other code assigns it.
     */
    @Bindable
    protected com.teltavik.nationalreading.fragment.viewModel.HistoryViewModel mHistory;

    /**
     * The four views are stored exactly as passed, so the order historyAsv, historyPtvDelete,
     * historyRv, historySl must match what the subclass extracts.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teltavik.nationalreading.widget.LJAbnormalStateView historyAsv
        , com.teltavik.nationalreading.widget.PressedTextView historyPtvDelete
        , androidx.recyclerview.widget.RecyclerView historyRv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout historySl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyAsv = historyAsv;
        this.historyPtvDelete = historyPtvDelete;
        this.historyRv = historyRv;
        this.historySl = historySl;
    }
    public abstract void setHistory(@Nullable com.teltavik.nationalreading.fragment.viewModel.HistoryViewModel History);
    @Nullable
    public com.teltavik.nationalreading.fragment.viewModel.HistoryViewModel getHistory() {
        return mHistory;
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so the caller does not need one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated view is
        // also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the result is not attached to
        // any ViewGroup.
        return androidx.databinding.ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }
    public static FragmentHistoryBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view tree inflated from fragment_history.
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}
