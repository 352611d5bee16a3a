/*
 * Binds the keyword of a PopularSearchesBase to the one PressedTextView that makes up this item.
 * setM stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and each then requests a
 * rebind. executeBindings takes and clears the flags under the binding's monitor, and sets the
 * keyword text when either bit is set.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchHotWordsBindingImpl extends ItemSearchHotWordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so pending bindings are reported before the constructor narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchHotWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and it is the root, which also receives the root tag below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[0]
            );
        this.ishwPtv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR, so a pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 test.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the "m" binding variable
        if (24 == variableId) {
            // Ids other than 24 return false; a value of the wrong type throws ClassCastException.
            setM((com.teltavik.nationalreading.base.PopularSearchesBase) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setM(@Nullable com.teltavik.nationalreading.base.PopularSearchesBase M) {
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
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock as the read lets a setM during the update trigger a
            // fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String mMKeyword = null;
        com.teltavik.nationalreading.base.PopularSearchesBase mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the keyword null, so the text view is bound with null.
                if (mM != null) {
                    // read M.keyword
                    mMKeyword = mM.getKeyword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ishwPtv, mMKeyword);
        }
    }
}
