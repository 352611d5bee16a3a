/*
 * Declares the lock image, the chapter-name text view and the bindable ChapterContentsBase for the
 * section-and-book-name item. Static factories inflate R.layout.item_section_and_bookname or wrap
 * an existing view of it. Subclasses implement setM to store the item and schedule view updates,
 * and getM returns what was stored.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.ChapterContentsBase;

public abstract class ItemSectionAndBooknameBinding extends ViewDataBinding {

    /**
     * Public, final and non-null: assigned once in the constructor from a view already mapped out
     * of the inflated layout.
     */
    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final TextView tvChapterName;

    @Bindable
    protected ChapterContentsBase mM;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; both view arguments
     * must come from the inflated layout.
     */
    protected ItemSectionAndBooknameBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgLock, TextView tvChapterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLock = imgLock;
        this.tvChapterName = tvChapterName;
    }

    public abstract void setM(@Nullable ChapterContentsBase m);

    @Nullable
    public ChapterContentsBase getM() {
        return mM;
    }

    @NonNull
    public static ItemSectionAndBooknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionAndBooknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the item is added under root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemSectionAndBooknameBinding>inflateInternal(inflater, R.layout.item_section_and_bookname, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSectionAndBooknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionAndBooknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ItemSectionAndBooknameBinding>inflateInternal(inflater, R.layout.item_section_and_bookname, null, false, component);
    }
    public static ItemSectionAndBooknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSectionAndBooknameBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_section_and_bookname layout; the returned binding is
        // cast to this type.
        return (ItemSectionAndBooknameBinding)bind(component, view, R.layout.item_section_and_bookname);
    }
}
