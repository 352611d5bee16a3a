/*
 * Binds the item_ap_s row to an IndexStory, loading the model's cover into an unnamed
 * ShapeableImageView at slot 1. setM raises bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears both bits under the lock, and if either was set it passes
 * the cover, or null when no model is set, to BindingAdapterKt.loadImageBook.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ItemApSBindingImpl extends ItemApSBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iap_open is found by id, at slot 2; the image at slot 1 and the root at slot 0 are
        // found by their tags.
        sViewsWithIds.put(R.id.iap_open, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemApSBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the highest index read, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemApSBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[2]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[0]
            );
        // Clears the mapping tags on the root and the image, then setRootTag links this binding to
        // the root view.
        this.item.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with 0x2 so the first pass loads the cover whether or
                // not a model was set.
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
        // 24 is the only id handled; other ids return false and leave mM as it was.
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
        // Stores the model first, so the rebind it triggers reads the new value; the 0x1 bit is
        // raised under the lock that executeBindings also takes.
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
        synchronized(this) {
            // Taking and clearing the flags together means a setM made while binding sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavik.nationalreading.base.IndexStory m = mM;
        java.lang.String mCover = null;

        // With 0x3 as the mask, either flag starts the read; for example, 0x2 alone after
        // invalidateAll still reads m.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.cover
                    mCover = m.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even when mCover is null, so the loader decides what a missing cover shows.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, mCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
