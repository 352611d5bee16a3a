/*
 * Declares the public text views and the bindable record for the order-history row, plus static
 * factories that inflate R.layout.item_order_history or bind to an existing view of it. A concrete
 * subclass supplies setM and the wiring from record to views. Callers obtain instances only
 * through inflate or bind.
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
import com.teltavik.nationalreading.base.ChapterPurchaseRecordsBase;

public abstract class ItemOrderHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvCost;

    @Bindable
    protected ChapterPurchaseRecordsBase mM;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The view arguments must
     * already be mapped out of the inflated layout, since they are stored as final fields.
     */
    protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBookName, TextView tvChapterName, TextView tvCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookName = tvBookName;
        this.tvChapterName = tvChapterName;
        this.tvCost = tvCost;
    }

    public abstract void setM(@Nullable ChapterPurchaseRecordsBase m);

    @Nullable
    public ChapterPurchaseRecordsBase getM() {
        return mM;
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which may be
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root as a child; with false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply and
        // the caller must add the root view itself.
        return ViewDataBinding.<ItemOrderHistoryBinding>inflateInternal(inflater, R.layout.item_order_history, null, false, component);
    }
    public static ItemOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_order_history layout; the returned binding is cast to
        // this type.
        return (ItemOrderHistoryBinding)bind(component, view, R.layout.item_order_history);
    }
}
