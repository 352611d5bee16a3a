/*
 * Fills a bookshelf row from its BookShelfBookBase. setM stores the book and raises dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. When the pass runs, executeBindings
 * copies and clears the bits under the lock and, if either bit was set, reads cover and title and
 * hands them to loadImageBook and TextViewBindingAdapter.setText. The progress text and the
 * selection tick are only located, by id, and passed to the superclass as public fields; no
 * expression here writes to them.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * Binds a BookShelfBookBase into item_bookshelf_book_list: cover and title. The reading-progress
 * text and the selection tick are left to BookShelfsFragment's onBind.
 */
public class ItemBookshelfBookListBindingImpl extends ItemBookshelfBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views the fragment fills itself carry only ids; they follow the bound slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 follow the tagged slots 0 to 2, so the five-slot array covers every view
        // mapBindings must return.
        sViewsWithIds.put(R.id.ibb_tv_have_read, 3);
        sViewsWithIds.put(R.id.ibbl_piv_select, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBookshelfBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root row bbl_pll, the cover, the title and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBookshelfBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass parameters: the row, then the progress
        // text, then the selection tick.
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[4]
            );
        // Only the tagged views have their tags cleared; the id-only views at slots 3 and 4 are
        // left as they are.
        this.bblPll.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because a scheduled pass reads mboundView1
        // and mboundView2.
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
            // Any set bit means a pass is owed, including the all-ones value held before the
            // constructor ran invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of m, the id BRV binds its models with.
        if (24 == variableId) {
            // A value that is not a BookShelfBookBase under id 24 fails the cast; other ids leave
            // the binding untouched.
            setM((com.teltavik.nationalreading.base.BookShelfBookBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.BookShelfBookBase M) {
        this.mM = M;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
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
            // Copying and clearing together under the lock means a setM that lands mid-pass stays
            // flagged for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCover = null;
        java.lang.String mMTitle = null;
        com.teltavik.nationalreading.base.BookShelfBookBase mM = this.mM;

        // A null book still passes this test and leaves both values null, so the views are bound
        // with nulls rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read m.cover
                    mMCover = mM.getCover();
                    // read m.title
                    mMTitle = mM.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Cover and title are written in the same block, so a new book always updates both,
            // even if only one value changed.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
