/*
 * Declares typed handles for every view in the fragment_home layout that a caller reaches by
 * field: one LJAbnormalStateView, a Banner, two plain layouts, eight pressed containers, four
 * RecyclerViews, a ShapeableImageView, the SmartRefreshLayout and six TextViews. It also holds a
 * bindable HomeViewModel slot. Instances come from the static inflate and bind overloads, which
 * all resolve to inflateInternal or the inherited bind with R.layout.fragment_home. A concrete
 * subclass fills the 24 final fields through the protected constructor and implements setHome.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * Abstract so that view lookup and setHome live in a subclass, while callers depend only on these
 * typed fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked NonNull, so it is set once in the constructor and never
     * replaced.
     */
    @NonNull
    public final com.teltavik.nationalreading.widget.LJAbnormalStateView homeAs;

    @NonNull
    public final com.youth.banner.Banner homeBanner;

    @NonNull
    public final ConstraintLayout homeClFt;

    @NonNull
    public final LinearLayout homeLl;

    /**
     * PressedConstraintLayout and PressedLinearLayout are the project's own widget types; the
     * fields keep those types, so their own methods are reachable without a cast.
     */
    @NonNull
    public final com.teltavik.nationalreading.widget.PressedConstraintLayout homePclFreeToday;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout homePllAll;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout homePllBookList;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout homePllChangeit;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout homePllClassification;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout homePllEnd;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout homePllRanking;

    @NonNull
    public final com.teltavik.nationalreading.widget.PressedLinearLayout homePllTitleSs;

    /**
     * The four RecyclerView fields are independent lists within the same layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRvBoutiqueExplosion;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRvGoodReputation;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRvXiaobianRecommended;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeRvYouMayAlsoLike;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView homeSivBookImg;

    /**
     * The SmartRefreshLayout field is typed to the library class, so its refresh methods are
     * callable directly.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout homeSl;

    /**
     * The six TextView fields use the framework TextView type.
     */
    @NonNull
    public final TextView homeTvAuthor;

    @NonNull
    public final TextView homeTvFtBookTitle;

    @NonNull
    public final TextView homeTvFtTime;

    @NonNull
    public final TextView homeTvFtTitle;

    @NonNull
    public final TextView homeTvIntroduction;

    @NonNull
    public final TextView homeTvTitle;

    /**
     * Returned by getHome; null until setHome or other code stores a view model.
     */
    @Bindable
    protected com.teltavik.nationalreading.fragment.viewModel.HomeViewModel mHome;

    /**
     * All 24 views arrive as positional arguments and are stored unchanged. A subclass must pass
     * them in exactly this order, since several neighbouring parameters share a type and a swap
     * would still compile.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.teltavik.nationalreading.widget.LJAbnormalStateView homeAs
        , com.youth.banner.Banner homeBanner
        , ConstraintLayout homeClFt
        , LinearLayout homeLl
        , com.teltavik.nationalreading.widget.PressedConstraintLayout homePclFreeToday
        , com.teltavik.nationalreading.widget.PressedLinearLayout homePllAll
        , com.teltavik.nationalreading.widget.PressedLinearLayout homePllBookList
        , com.teltavik.nationalreading.widget.PressedLinearLayout homePllChangeit
        , com.teltavik.nationalreading.widget.PressedLinearLayout homePllClassification
        , com.teltavik.nationalreading.widget.PressedLinearLayout homePllEnd
        , com.teltavik.nationalreading.widget.PressedLinearLayout homePllRanking
        , com.teltavik.nationalreading.widget.PressedLinearLayout homePllTitleSs
        , androidx.recyclerview.widget.RecyclerView homeRvBoutiqueExplosion
        , androidx.recyclerview.widget.RecyclerView homeRvGoodReputation
        , androidx.recyclerview.widget.RecyclerView homeRvXiaobianRecommended
        , androidx.recyclerview.widget.RecyclerView homeRvYouMayAlsoLike
        , com.google.android.material.imageview.ShapeableImageView homeSivBookImg
        , com.scwang.smart.refresh.layout.SmartRefreshLayout homeSl
        , TextView homeTvAuthor
        , TextView homeTvFtBookTitle
        , TextView homeTvFtTime
        , TextView homeTvFtTitle
        , TextView homeTvIntroduction
        , TextView homeTvTitle
    ) {
        // _localFieldCount is passed straight to ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeAs = homeAs;
        this.homeBanner = homeBanner;
        this.homeClFt = homeClFt;
        this.homeLl = homeLl;
        this.homePclFreeToday = homePclFreeToday;
        this.homePllAll = homePllAll;
        this.homePllBookList = homePllBookList;
        this.homePllChangeit = homePllChangeit;
        this.homePllClassification = homePllClassification;
        this.homePllEnd = homePllEnd;
        this.homePllRanking = homePllRanking;
        this.homePllTitleSs = homePllTitleSs;
        this.homeRvBoutiqueExplosion = homeRvBoutiqueExplosion;
        this.homeRvGoodReputation = homeRvGoodReputation;
        this.homeRvXiaobianRecommended = homeRvXiaobianRecommended;
        this.homeRvYouMayAlsoLike = homeRvYouMayAlsoLike;
        this.homeSivBookImg = homeSivBookImg;
        this.homeSl = homeSl;
        this.homeTvAuthor = homeTvAuthor;
        this.homeTvFtBookTitle = homeTvFtBookTitle;
        this.homeTvFtTime = homeTvFtTime;
        this.homeTvFtTitle = homeTvFtTitle;
        this.homeTvIntroduction = homeTvIntroduction;
        this.homeTvTitle = homeTvTitle;
    }
    public abstract void setHome(@Nullable com.teltavik.nationalreading.fragment.viewModel.HomeViewModel Home);
    @Nullable
    public com.teltavik.nationalreading.fragment.viewModel.HomeViewModel getHome() {
        return mHome;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated view is
        // also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated root comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
