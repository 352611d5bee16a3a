/*
 * Declares the typed binding for the chapter purchase records layout: five public final view
 * references and the bindable view-model field mCpr, whose setter is left to the concrete
 * subclass. Every static inflate and bind helper resolves to the activity_chapter_purchase_records
 * layout through ViewDataBinding and casts the result to this type. The overloads that take no
 * component pass DataBindingUtil's default one. A caller inflates or binds, then calls setCpr so
 * the concrete binding can read the view model's data into the views.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.ui.viewModel.ChapterPurchaseRecordsViewModel;

public abstract class ActivityChapterPurchaseRecordsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView bdTvAuthor;
    @NonNull
    public final android.widget.LinearLayout cprLl;
    @NonNull
    public final com.teltavik.nationalreading.widget.LJAbnormalStateView cprLsv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cprRv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout cprSrl;
    /**
     * Holds the view model that the layout expressions read; it is protected so the subclass's
     * setCpr can assign it, and getCpr returns it as stored, null until set.
     */
    @Bindable
    protected ChapterPurchaseRecordsViewModel mCpr;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments arrive already cast from the mapped bindings array and are kept as they are.
     */
    protected ActivityChapterPurchaseRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bdTvAuthor
        , android.widget.LinearLayout cprLl
        , com.teltavik.nationalreading.widget.LJAbnormalStateView cprLsv
        , androidx.recyclerview.widget.RecyclerView cprRv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout cprSrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bdTvAuthor = bdTvAuthor;
        this.cprLl = cprLl;
        this.cprLsv = cprLsv;
        this.cprRv = cprRv;
        this.cprSrl = cprSrl;
    }
    /**
     * Left abstract so the concrete binding can store the model and also mark its views for
     * refresh in one call.
     */
    public abstract void setCpr(@Nullable com.teltavik.nationalreading.ui.viewModel.ChapterPurchaseRecordsViewModel cpr);
    @Nullable
    public com.teltavik.nationalreading.ui.viewModel.ChapterPurchaseRecordsViewModel getCpr() {
        return mCpr;
    }
    @NonNull
    public static ActivityChapterPurchaseRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so the caller need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChapterPurchaseRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal is given this layout id explicitly;
        // attachToRoot has LayoutInflater's meaning, adding the inflated tree to root when true.
        return (ActivityChapterPurchaseRecordsBinding)ViewDataBinding.inflateInternal(inflater, com.teltavik.nationalreading.R.layout.activity_chapter_purchase_records, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChapterPurchaseRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChapterPurchaseRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root is not attached anywhere; the caller must
        // add it to a window or container.
        return (ActivityChapterPurchaseRecordsBinding)ViewDataBinding.inflateInternal(inflater, com.teltavik.nationalreading.R.layout.activity_chapter_purchase_records, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChapterPurchaseRecordsBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChapterPurchaseRecordsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast requires that view to be the root of
        // this same layout.
        return (ActivityChapterPurchaseRecordsBinding)bind(bindingComponent, view, com.teltavik.nationalreading.R.layout.activity_chapter_purchase_records);
    }
}
