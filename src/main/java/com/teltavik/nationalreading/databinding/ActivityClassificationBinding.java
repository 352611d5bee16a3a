/*
 * Declares the typed binding for the classification layout: seven public final views, among them a
 * type list, a main list inside a refresh layout, a score list, two text views and an
 * abnormal-state view, plus the bindable mClassification model. Its setter is abstract, so the
 * concrete binding decides what setting it triggers. All static inflate and bind helpers resolve
 * to activity_classification through ViewDataBinding and cast the result. The overloads without a
 * component use DataBindingUtil's default one. Callers drive the screen by working with these view
 * fields directly.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.ui.viewModel.ClassificationViewModel;

public abstract class ActivityClassificationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.teltavik.nationalreading.widget.LJAbnormalStateView cLsv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cRvType;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout cSrl;
    @NonNull
    public final android.widget.TextView cTvHp;
    @NonNull
    public final android.widget.TextView cTvLx;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScore;
    /**
     * Read by layout expressions and returned by getClassification; null until setClassification
     * runs.
     */
    @Bindable
    protected ClassificationViewModel mClassification;

    /**
     * The views are stored as passed, in the parameter order shown, which the subclass must match
     * when it hands over its bindings slots.
     */
    protected ActivityClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teltavik.nationalreading.widget.LJAbnormalStateView cLsv
        , androidx.recyclerview.widget.RecyclerView cRv
        , androidx.recyclerview.widget.RecyclerView cRvType
        , com.scwang.smart.refresh.layout.SmartRefreshLayout cSrl
        , android.widget.TextView cTvHp
        , android.widget.TextView cTvLx
        , androidx.recyclerview.widget.RecyclerView rvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cLsv = cLsv;
        this.cRv = cRv;
        this.cRvType = cRvType;
        this.cSrl = cSrl;
        this.cTvHp = cTvHp;
        this.cTvLx = cTvLx;
        this.rvScore = rvScore;
    }
    /**
     * Abstract so the concrete binding chooses whether a new model dirties the views.
     */
    public abstract void setClassification(@Nullable com.teltavik.nationalreading.ui.viewModel.ClassificationViewModel classification);
    @Nullable
    public com.teltavik.nationalreading.ui.viewModel.ClassificationViewModel getClassification() {
        return mClassification;
    }
    @NonNull
    public static ActivityClassificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClassificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the tree to root; the cast relies on the layout id given here
        // being activity_classification.
        return (ActivityClassificationBinding)ViewDataBinding.inflateInternal(inflater, com.teltavik.nationalreading.R.layout.activity_classification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same default-component delegation as the overload above.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClassificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false leave the returned root detached, so the caller must place it.
        return (ActivityClassificationBinding)ViewDataBinding.inflateInternal(inflater, com.teltavik.nationalreading.R.layout.activity_classification, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityClassificationBinding bind(@NonNull android.view.View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClassificationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_classification, or the cast fails.
        return (ActivityClassificationBinding)bind(bindingComponent, view, com.teltavik.nationalreading.R.layout.activity_classification);
    }
}
