/*
 * Holds the list and state view of the securities screen and a SecuritiesViewModel slot, and
 * offers inflate and bind factories for R.layout.fragment_securities. Overloads without a
 * component forward to DataBindingUtil's default component. The concrete subclass finds the two
 * views and passes them to the protected constructor.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public abstract class FragmentSecuritiesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView securitiesRv;
    @NonNull
    public final com.teltavik.nationalreading.widget.LJAbnormalStateView securitiesSv;
    /**
     * Written by the subclass's setSecurities and read through getSecurities; it is null until
     * set.
     */
    @Bindable
    protected com.teltavik.nationalreading.fragment.viewModel.SecuritiesViewModel mSecurities;

    /**
     * Only stores the two views it is given; locating and casting them happens in the subclass.
     */
    protected FragmentSecuritiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView securitiesRv
        , com.teltavik.nationalreading.widget.LJAbnormalStateView securitiesSv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.securitiesRv = securitiesRv;
        this.securitiesSv = securitiesSv;
    }
    public abstract void setSecurities(@Nullable com.teltavik.nationalreading.fragment.viewModel.SecuritiesViewModel Securities);
    @Nullable
    public com.teltavik.nationalreading.fragment.viewModel.SecuritiesViewModel getSecurities() {
        return mSecurities;
    }
    @NonNull
    public static FragmentSecuritiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSecuritiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the root view is
        // returned unattached.
        return ViewDataBinding.<FragmentSecuritiesBinding>inflateInternal(inflater, R.layout.fragment_securities, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSecuritiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSecuritiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentSecuritiesBinding>inflateInternal(inflater, R.layout.fragment_securities, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static FragmentSecuritiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSecuritiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSecuritiesBinding)bind(component, view, R.layout.fragment_securities);
    }
}
