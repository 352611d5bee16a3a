/*
 * Declares the single PressedTextView and the bindable PopularSearchesBase for a hot-search-word
 * item. Static factories inflate R.layout.item_search_hot_words or wrap an existing view of it.
 * The concrete subclass implements setM, and getM returns the stored item.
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
import com.teltavik.nationalreading.base.PopularSearchesBase;
import com.teltavik.nationalreading.widget.PressedTextView;

public abstract class ItemSearchHotWordsBinding extends ViewDataBinding {

    /**
     * The concrete binding maps this view from index 0 of a single mapped view, so it is also the
     * layout's root.
     */
    @NonNull
    public final PressedTextView ishwPtv;

    @Bindable
    protected PopularSearchesBase mM;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; ishwPtv must
     * already be mapped from the inflated layout.
     */
    protected ItemSearchHotWordsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PressedTextView ishwPtv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ishwPtv = ishwPtv;
    }

    public abstract void setM(@Nullable PopularSearchesBase m);

    @Nullable
    public PopularSearchesBase getM() {
        return mM;
    }

    @NonNull
    public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the item is added under root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemSearchHotWordsBinding>inflateInternal(inflater, R.layout.item_search_hot_words, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<ItemSearchHotWordsBinding>inflateInternal(inflater, R.layout.item_search_hot_words, null, false, component);
    }
    public static ItemSearchHotWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchHotWordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_search_hot_words layout; the returned binding is cast
        // to this type.
        return (ItemSearchHotWordsBinding)bind(component, view, R.layout.item_search_hot_words);
    }
}
