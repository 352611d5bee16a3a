/*
 * Binds the item_ap row to a BookShelfBookBase, loading the model's cover into an unnamed
 * ShapeableImageView. setM stores the model, raises bit 0x1, notifies property 24 and requests a
 * rebind; invalidateAll instead sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock, and if either bit was set it passes the cover string, or null when no model is set,
 * to BindingAdapterKt.loadImageBook.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ItemApBindingImpl extends ItemApBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iap_open has an entry, at slot 2; slot 1 holds the image view, which has no id and
        // is found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.iap_open, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemApBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, the tagged image at 1 and iap_open at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemApBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[2]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[0]
            );
        // Tags are cleared on the root and the image after mapping, since the lookup they served
        // is done; setRootTag then attaches this binding to the root.
        this.item.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit so the next executeBindings reloads the cover even when setM
                // was never called.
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
        // 24 is the only id accepted; other ids return false without touching the model.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.BookShelfBookBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises 0x1 under the lock before notifying property 24, then requests a
     * rebind; passing null still rebinds and hands null to the loader.
     */
    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.BookShelfBookBase M) {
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
            // Reads and clears the flags in one locked step, so a setM arriving during the bind
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavik.nationalreading.base.BookShelfBookBase m = mM;
        java.lang.String mGetCover = null;

        // Mask 0x3 covers both bits. Example: after only setM, the flags are 0x1, and 0x1 & 0x3 is
        // not 0, so the cover is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the cover stays null, and loadImageBook still runs with null.
                if (m != null) {
                    // read m.cover
                    mGetCover = m.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so the image is reloaded exactly when the
            // cover may have changed.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, mGetCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
