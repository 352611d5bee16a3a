/*
 * Fills one purchase-record row from its model m. setM stores the model, sets dirty bit 0x1,
 * notifies observers of property 24 and schedules a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the flags under synchronized(this). When either bit is set, it
 * reads five strings from m and pushes them to the author, cover, name and two purchase-line
 * views. Only the pass itself reads m, so several setM calls before it runs cost one pass.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BookPurchaseRecordsBase into item_book_purchase_records: cover, novel name, author, what
 * was bought (m.bought()) and what it cost (m.consume()).
 */
public class ItemBookPurchaseRecordsBindingImpl extends ItemBookPurchaseRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot is a bound view found by its tag; no view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 4 and 5 hold the views for bought() and consume(); slot 3 sits between them and is the
     * author view held by the parent.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBookPurchaseRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root row bpr_pll, the cover, the name, the author (bd_tv_author) and the two
        // purchase lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives slot 3 as bdTvAuthor and slot 0, the row root, as bprPll; the remaining
     * slots stay private here.
     */
    private ItemBookPurchaseRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[0]
            );
        // Each captured view has its binding tag cleared once it is held in a field.
        this.bdTvAuthor.setTag(null);
        this.bprPll.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass is scheduled while m is still null, so every view first receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, which is harmless because 0x2 alone already passes
                // the 0x3 test in executeBindings.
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
        // 24 is the id of m, the id BRV binds its models with.
        if (24 == variableId) {
            setM((com.teltavik.nationalreading.base.BookPurchaseRecordsBase) variable);
        }
        else {
            // Any id other than 24 is reported false, and m is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.teltavik.nationalreading.base.BookPurchaseRecordsBase M) {
        // The field is written before the flag, so the pass triggered below sees the new model.
        this.mM = M;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll survives: 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells the listeners registered on this binding that property 24 changed.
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
            // The flags are copied and zeroed in one locked step. A setM that arrives during the
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null when m is null, so a cleared row pushes null to every view.
        java.lang.String mMCover = null;
        java.lang.String mMNovelName = null;
        java.lang.String mMAuthor = null;
        java.lang.String mMBought = null;
        java.lang.String mMConsume = null;
        com.teltavik.nationalreading.base.BookPurchaseRecordsBase mM = this.mM;

        // Bit 0x1 (new m) and bit 0x2 (invalidate all) both require m to be read again. For
        // example, after construction plus one setM the flags are 0x3, and 0x3 & 0x3 = 0x3, which
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null m skips every getter and leaves all five strings null.
                if (mM != null) {
                    // read m.cover
                    mMCover = mM.getCover();
                    // read m.novelName
                    mMNovelName = mM.getNovelName();
                    // read m.author
                    mMAuthor = mM.getAuthor();
                    // read m.bought()
                    mMBought = mM.bought();
                    // read m.consume()
                    mMConsume = mM.consume();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdTvAuthor, mMAuthor);
            // The cover string goes through loadImageBook from BindingAdapterKt rather than a
            // stock adapter.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMNovelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMBought);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMConsume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
