/*
 * Declares typed references to the views of the "mine" screen layout and a slot for its
 * MineViewModel, plus static factories that inflate or bind R.layout.fragment_mine. Each overload
 * without a component argument forwards to the one taking DataBindingUtil's default component.
 * That one calls into ViewDataBinding, which creates the concrete subclass. The subclass locates
 * the views and passes them to the protected constructor. The view model is held in mMine but set
 * through the abstract setMine, so what setting it triggers is decided by the subclass.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once in the constructor from the view the
     * subclass located.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainLogin;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mineSrl;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedImageView pivMainPersonalSettings;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainAutomaticPurchase;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainCheckUpdates;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainContactCustomerService;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainCoupon;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainLanguageSettings;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainMyNews;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainPurchasedBooks;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainUsingHelp;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout pllMainWelfareCenter;
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedTextView ptvMainRecharge;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView sivMainAvatar;
    @NonNull
    public final android.widget.ImageView sivMainVipAvatar;
    @NonNull
    public final android.widget.TextView tvMainName;
    @NonNull
    public final android.widget.TextView tvMainSb;
    @NonNull
    public final android.widget.TextView tvMainSj;
    @NonNull
    public final android.widget.TextView tvMainUid;
    /**
     * Protected so the subclass's setMine can write it; callers read it through getMine.
     */
    @Bindable
    protected com.teltavik.nationalreading.fragment.viewModel.MineViewModel mMine;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks. The views arrive already found and cast, and this constructor only stores them.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMainLogin
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mineSrl
        , com.teltavik.nationalreading.widget.PressedImageView pivMainPersonalSettings
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainAutomaticPurchase
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainCheckUpdates
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainContactCustomerService
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainCoupon
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainLanguageSettings
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainMyNews
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainPurchasedBooks
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainUsingHelp
        , com.teltavik.nationalreading.widget.PressedLinearLayout pllMainWelfareCenter
        , com.teltavik.nationalreading.widget.PressedTextView ptvMainRecharge
        , com.google.android.material.imageview.ShapeableImageView sivMainAvatar
        , android.widget.ImageView sivMainVipAvatar
        , android.widget.TextView tvMainName
        , android.widget.TextView tvMainSb
        , android.widget.TextView tvMainSj
        , android.widget.TextView tvMainUid
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainLogin = clMainLogin;
        this.mineSrl = mineSrl;
        this.pivMainPersonalSettings = pivMainPersonalSettings;
        this.pllMainAutomaticPurchase = pllMainAutomaticPurchase;
        this.pllMainCheckUpdates = pllMainCheckUpdates;
        this.pllMainContactCustomerService = pllMainContactCustomerService;
        this.pllMainCoupon = pllMainCoupon;
        this.pllMainLanguageSettings = pllMainLanguageSettings;
        this.pllMainMyNews = pllMainMyNews;
        this.pllMainPurchasedBooks = pllMainPurchasedBooks;
        this.pllMainUsingHelp = pllMainUsingHelp;
        this.pllMainWelfareCenter = pllMainWelfareCenter;
        this.ptvMainRecharge = ptvMainRecharge;
        this.sivMainAvatar = sivMainAvatar;
        this.sivMainVipAvatar = sivMainVipAvatar;
        this.tvMainName = tvMainName;
        this.tvMainSb = tvMainSb;
        this.tvMainSj = tvMainSj;
        this.tvMainUid = tvMainUid;
    }
    /**
     * Implemented by the subclass, which decides whether storing the view model also schedules a
     * rebind.
     */
    public abstract void setMine(@Nullable com.teltavik.nationalreading.fragment.viewModel.MineViewModel Mine);
    /**
     * Returns null until setMine has been called with a non-null view model.
     */
    @Nullable
    public com.teltavik.nationalreading.fragment.viewModel.MineViewModel getMine() {
        return mMine;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through untyped; inflateInternal inflates the layout and returns the
     * binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is unattached and gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, matching the parentless overload above.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or builds the binding for the view against R.layout.fragment_mine and casts it
        // to this type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
