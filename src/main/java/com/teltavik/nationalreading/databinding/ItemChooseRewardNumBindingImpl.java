/*
 * Binds a ChooseNumItem to a three-view item layout made of a ConstraintLayout root, an ImageView
 * and a TextView. setM stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * both ask for a rebind. executeBindings later takes and clears those bits under the lock, loads
 * the item's image and writes its title followed by its description into the text view. No
 * observable fields are tracked, so only setM or invalidateAll lead to an update.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChooseRewardNumBindingImpl extends ItemChooseRewardNumBinding {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every view through its binding tag.
     */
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
    private final android.widget.ImageView ivImg;

    public ItemChooseRewardNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 is the root, slot 1 the image and slot 2
        // the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseRewardNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate this view, so the view carries no
        // binding tag afterward.
        this.icrnCl.setTag(null);
        this.ivImg = (android.widget.ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first pass binds the views even if setM is never called.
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
        // Only id 24 is accepted, the same id setM reports to notifyPropertyChanged; any other id
        // returns false and leaves the state untouched.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.ChooseNumItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.ChooseNumItem M) {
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
        // Reading and clearing the flags under one lock means a setM that runs during binding
        // marks the flags again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTitleJavaLangStringDecription = null;
        java.lang.Object img = null;
        java.lang.String title = null;
        java.lang.String decription = null;
        com.teltavik.nationalreading.base.ChooseNumItem m = mM;

        // Mask 0x3 covers both setM and invalidateAll, so either one refreshes both views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With m null, title and description stay null, and the concatenation below
                // renders each null part as the word null.
                if (m != null) {
                    // read m.title
                    title = m.getTitle();
                    // read m.img
                    img = m.getImg();
                    // read m.decription
                    decription = m.getDecription();
                }


                // read (m.title) + (m.decription)
                javaLangStringTitleJavaLangStringDecription = (title) + (decription);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives img as a plain Object, which is null when no item is set.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.ivImg, img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringTitleJavaLangStringDecription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
