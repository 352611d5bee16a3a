/*
 * Binds an IndexStory to a three-view item made of a LinearLayout root, a cover image and a title
 * text. setM stores the story and sets bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings clears the bits under the lock and, when either bit was set, loads the
 * cover through loadImageBook and writes the title.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDabBindingImpl extends ItemDabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView tvTitle;

    public ItemDabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 the root LinearLayout, 1 the cover image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dabSiv.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.qbLl.setTag(null);
        setRootTag(root);
        // Bit 0x2 guarantees a first pass; without a story, both the cover and the title are
        // passed on as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted; other ids return false, and a value that is not an IndexStory
        // fails the cast.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.IndexStory) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.IndexStory M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setM made during binding
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = null;
        java.lang.String title = null;
        com.teltavik.nationalreading.base.IndexStory m = mM;

        // Either bit refreshes both views together, because no separate tracking exists for each
        // field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.cover
                    cover = m.getCover();
                    // read m.title
                    title = m.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageBook receives the cover string, which is null when no story is set.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.dabSiv, cover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
