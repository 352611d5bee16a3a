/*
 * Declares the typed binding for the layout that lists book chapters to buy. It exposes nine
 * public final view references, among them the buy button, chapter list, navigation bar,
 * abnormal-state view, and the pay-amount and balance texts, plus the bindable mCb view model
 * whose setter the subclass supplies. Every static inflate and bind helper targets
 * activity_choose_book_chapter_for_buy and casts the ViewDataBinding it gets back. The overloads
 * without a component pass DataBindingUtil's default. Callers reach the views directly through
 * these fields.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.ui.viewModel.ChooseBookChapterForBuyViewModel;

public abstract class ActivityChooseBookChapterForBuyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedTextView btnBuy;
    @NonNull
    public final android.widget.LinearLayout cbLl;
    @NonNull
    public final com.teltavik.nationalreading.widget.LJNavigationBar cbNb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cbRvChapters;
    @NonNull
    public final com.teltavik.nationalreading.widget.LJAbnormalStateView cbSv;
    @NonNull
    public final android.widget.TextView cbTv2;
    @NonNull
    public final android.widget.TextView cbTv3;
    @NonNull
    public final android.widget.TextView cbTvActualPayNum;
    @NonNull
    public final android.widget.TextView cbTvBalance;
    /**
     * Kept for layout expressions and returned by getCb; it stays null until setCb runs.
     */
    @Bindable
    protected ChooseBookChapterForBuyViewModel mCb;

    /**
     * The views are stored as passed; the parameters follow the field names alphabetically, not
     * the slot order, so the subclass must reorder its bindings slots to match.
     */
    protected ActivityChooseBookChapterForBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teltavik.nationalreading.widget.PressedTextView btnBuy
        , android.widget.LinearLayout cbLl
        , com.teltavik.nationalreading.widget.LJNavigationBar cbNb
        , androidx.recyclerview.widget.RecyclerView cbRvChapters
        , com.teltavik.nationalreading.widget.LJAbnormalStateView cbSv
        , android.widget.TextView cbTv2
        , android.widget.TextView cbTv3
        , android.widget.TextView cbTvActualPayNum
        , android.widget.TextView cbTvBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.cbLl = cbLl;
        this.cbNb = cbNb;
        this.cbRvChapters = cbRvChapters;
        this.cbSv = cbSv;
        this.cbTv2 = cbTv2;
        this.cbTv3 = cbTv3;
        this.cbTvActualPayNum = cbTvActualPayNum;
        this.cbTvBalance = cbTvBalance;
    }
    /**
     * Left abstract so the concrete binding decides what storing a new model triggers.
     */
    public abstract void setCb(@Nullable ChooseBookChapterForBuyViewModel cb);
    @Nullable
    public ChooseBookChapterForBuyViewModel getCb() {
        return mCb;
    }
    @NonNull
    public static ActivityChooseBookChapterForBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so the caller need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChooseBookChapterForBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; the cast relies on the
        // layout id passed here belonging to this binding.
        return (ActivityChooseBookChapterForBuyBinding)ViewDataBinding.inflateInternal(inflater, com.teltavik.nationalreading.R.layout.activity_choose_book_chapter_for_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseBookChapterForBuyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same default-component delegation as the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChooseBookChapterForBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and the caller must
        // place it.
        return (ActivityChooseBookChapterForBuyBinding)ViewDataBinding.inflateInternal(inflater, com.teltavik.nationalreading.R.layout.activity_choose_book_chapter_for_buy, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChooseBookChapterForBuyBinding bind(@NonNull android.view.View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChooseBookChapterForBuyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must already be the inflated root of activity_choose_book_chapter_for_buy, or
        // the cast fails.
        return (ActivityChooseBookChapterForBuyBinding)bind(bindingComponent, view, com.teltavik.nationalreading.R.layout.activity_choose_book_chapter_for_buy);
    }
}
