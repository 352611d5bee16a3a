/*
 * Binds a book-level row to the IndexStory held in m. The constructor collects six views by index,
 * gives three of them to the parent type, keeps the other three text views itself and then marks
 * everything dirty. setM sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits under the object's lock, reads classify name, cover, title, summary and
 * author from m, and writes them into the five bound views.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBookLevelBindingImpl extends ItemBookLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is referenced by id alone, so every slot comes from a bound view or the root.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBookLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBookLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root PressedLinearLayout, and it doubles as the public blPll field. Slot 5
        // is the type label and slot 1 is the cover image.
        super(bindingComponent, root, 0
                , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[0]
                , (com.teltavik.nationalreading.widget.PressedTextView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.blPll.setTag(null);
        this.blPtvType.setTag(null);
        this.ibvSivBookImg.setTag(null);
        // The title, summary and author views have no public field, so they are kept here for
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even without a setM, which leaves every view cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 is enough, because any bit inside the mask 0x3 makes
            // executeBindings rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setM or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the only id accepted, for m. Other ids report false.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.IndexStory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.IndexStory M) {
        this.mM = M;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so no change is missed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setM during the pass schedules a
            // fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mISummary = null;
        java.lang.String mICover = null;
        java.lang.String mIAuthor = null;
        java.lang.String mIClassifyName = null;
        java.lang.String mITitle = null;
        com.teltavik.nationalreading.base.IndexStory mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null story every value stays null, so the texts are cleared and loadImageBook
            // receives a null cover.
            if (mM != null) {
                // read m.cover
                mICover = mM.getCover();
                // read m.title
                mITitle = mM.getTitle();
                // read m.author
                mIAuthor = mM.getAuthor();
                // read m.classifyName
                mIClassifyName = mM.getClassifyName();
                // read m.summary
                mISummary = mM.getSummary();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The unnamed views follow their slots: mboundView2 shows the title, mboundView3 the
            // summary and mboundView4 the author.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blPtvType, mIClassifyName);
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.ibvSivBookImg, mICover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mITitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mISummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mIAuthor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields are watched, so no field change needs handling.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
