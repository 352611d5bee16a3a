/*
 * Fills an order-history row from a ChapterPurchaseRecordsBase, showing the name, chapter name,
 * creation time and the result of consume() in four text views. The root ConstraintLayout receives
 * no data. setM stores the record and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * then requests a rebind. executeBindings applies the record when either bit is set. The flags are
 * shared state guarded by the binding's monitor.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = -1L;

    public ItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views, and the casts below fix the pairing: bindings[2] becomes tvBookName,
        // bindings[1] tvChapterName and bindings[3] tvCost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBookName.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvCost.setTag(null);
        setRootTag(root);
        // Runs once construction is complete, so the first pass binds the still-null record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-rebind bit, which alone satisfies
                // the 0x3 check in executeBindings.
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
            // A value of another type throws ClassCastException here; ids other than 24 only make
            // this method return false.
            setM((com.teltavik.nationalreading.base.ChapterPurchaseRecordsBase) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setM(@Nullable com.teltavik.nationalreading.base.ChapterPurchaseRecordsBase M) {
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
            // The snapshot and reset share one locked block, so a setM arriving during the view
            // updates marks 0x1 again for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        java.lang.String mMCreatedAt = null;
        java.lang.String mMChapterName = null;
        java.lang.String mMConsume = null;
        com.teltavik.nationalreading.base.ChapterPurchaseRecordsBase mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves all four strings null, so every text view is bound to null.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                    // read M.chapterName
                    mMChapterName = mM.getChapterName();
                    // read M.createdAt
                    mMCreatedAt = mM.getCreatedAt();
                    // read M.consume()
                    mMConsume = mM.consume();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMCreatedAt);
            // Views and values pair by these calls, not by name: tvBookName receives chapterName
            // and tvChapterName receives name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, mMChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, mMConsume);
        }
    }
}
