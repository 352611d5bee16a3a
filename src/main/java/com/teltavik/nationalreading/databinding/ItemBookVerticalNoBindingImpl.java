/*
 * Keeps an item_book_vertical_no row in step with its IndexStory. setM stores the story and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both then ask for a rebind. executeBindings later
 * copies and clears the bits and, if either bit was set, reads cover and title from the story and
 * pushes them into the image and text views. The bits are shared between callers and the binding
 * pass, so every read and write of them holds the object's lock.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an IndexStory into item_book_vertical_no: the cover through loadImageBook and the title.
 */
public class ItemBookVerticalNoBindingImpl extends ItemBookVerticalNoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id-only views: the root (item) and the two bound views are found by their tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBookVerticalNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root item, the cover and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 goes to the superclass as item; slots 1 and 2 are kept here as the cover and title
     * views.
     */
    private ItemBookVerticalNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[0]
        );
        this.item.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flags a first pass, so a row that is bound before any setM shows a null cover and a null
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the all-bits starting value of mDirtyFlags;
            // 0x2 lies inside the 0x3 mask, so the next pass binds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the id of m, the id BRV binds its models with.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.IndexStory) variable);
        } else {
            // Any other id reports false, so the caller learns this layout has no such variable; a
            // value that is not an IndexStory under id 24 fails the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.IndexStory M) {
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 24, the same id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen under one lock, so a setM that arrives during the pass
            // leaves bit 0x1 set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mICover = null;
        java.lang.String mITitle = null;
        com.teltavik.nationalreading.base.IndexStory mM = this.mM;

        // Example: after only setM the bits are 0x1, and 0x1 & 0x3 is 1, so the views update; a
        // zero snapshot skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mM != null) {
                // read m.cover
                mICover = mM.getCover();
                // read m.title
                mITitle = mM.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, mICover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mITitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // The 0 local field count given to super means no observable fields are watched, so there
        // is never a change to handle.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
