/*
 * Binds one IndexStory to a recommendation row, inside a PressedConstraintLayout root. A cover
 * image is loaded through loadImageBook, and two text views show the title and the summary. setM
 * stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2; both then request a
 * rebind. executeBindings later takes and clears the flags and updates the views only when either
 * bit is set. Every read and write of the flags holds the binding's own monitor.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMultipleRecommendationsBindingImpl extends ItemMultipleRecommendationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMultipleRecommendationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views into bindings[0..3]; the private constructor's casts fix which index
        // feeds which field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMultipleRecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is reset to null, so after construction none of them carries a
        // tag from this binding.
        this.imrClItem.setTag(null);
        this.imrSivBookImg.setTag(null);
        this.imrTvName.setTag(null);
        this.qjTvSm.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the current item, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; that is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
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

    /**
     * Returns false for any id other than 24, so a caller that sets variables by id learns this
     * layout doesn't declare that one. A value of another type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the "m" binding variable
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.IndexStory) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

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
        synchronized(this) {
            // Reading and clearing in one locked block means a setM during the view updates sets
            // 0x1 again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCover = null;
        java.lang.String mMTitle = null;
        // The item is read into a local once, so all three values come from the same object even
        // if setM replaces the field meanwhile.
        com.teltavik.nationalreading.base.IndexStory mM = this.mM;
        java.lang.String mMSummary = null;

        // Example: after a pass the flags are 0; setM makes them 0x1, and 0x1 & 0x3 is nonzero, so
        // the views refresh. A null item leaves all three values null, and the image and texts are
        // bound with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mM != null) {
                    // read M.cover
                    mMCover = mM.getCover();
                    // read M.title
                    mMTitle = mM.getTitle();
                    // read M.summary
                    mMSummary = mM.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.imrSivBookImg, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imrTvName, mMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qjTvSm, mMSummary);
        }
    }
}
