/*
 * Binds a book-list row to the IndexStory held in m. The constructor collects twelve views by
 * index, nine of which go to the parent's public fields while three unnamed text views are kept
 * here, and then marks everything dirty. setM sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the object's lock, reads eight values from m,
 * derives a status label from onlineState and writes eight views, including the cover image.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ItemBookListBindingImpl extends ItemBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three views referenced only by id fill slots 9 to 11. Slots 0 to 8 are the root and
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xr_ll, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.firefill_icon, 11);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the order of the parent constructor's parameters. For
        // example, slot 0 is the root PressedConstraintLayout, which becomes iblClItem, and slot 8
        // becomes hotTopIcon.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (com.teltavik.nationalreading.widget.PressedConstraintLayout) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.bookNamePrimary.setTag(null);
        this.hotTopIcon.setTag(null);
        this.iblClItem.setTag(null);
        this.imgBookCoverPrimary.setTag(null);
        // The author, hot and status text views have no public field, so they are held here for
        // executeBindings.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookRemark.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // Makes the first pass run without a setM, which clears the texts and shows the status for
        // onlineState 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, but any bit inside the mask 0x3 makes executeBindings rewrite all
            // eight views.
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
        // 24 is the only variable id accepted, for m. Any other id returns false.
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
            // The bit is set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together means a setM during the pass causes another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mIOnlineState = 0;
        java.lang.String mIFeng = null;
        java.lang.String mIAuthor = null;
        java.lang.String mIStatus = null;
        java.lang.String mITitle = null;
        java.lang.String mIClassifyName = null;
        java.lang.String mISummary = null;
        java.lang.String mICover = null;
        java.lang.String mIHot = null;
        com.teltavik.nationalreading.base.IndexStory mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null story leaves every string null and onlineState at 0.
            if (mM != null) {
                // read m.onlineState
                mIOnlineState = mM.getOnlineState();
                // read m.title
                mITitle = mM.getTitle();
                // read m.feng
                mIFeng = mM.getFeng();
                // read m.cover
                mICover = mM.getCover();
                // read m.author
                mIAuthor = mM.getAuthor();
                // read m.classifyName
                mIClassifyName = mM.getClassifyName();
                // read m.hot()
                mIHot = mM.hot();
                // read m.summary
                mISummary = mM.getSummary();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mIOnlineState == 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (m.onlineState == 0 ? "连载中" : "完结")
            mIStatus = ((mIOnlineState == 0) ? ("连载中") : ("完结"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mIStatus is the first literal when onlineState is 0, which includes a null story,
            // and the second literal for any other value, such as 1 or -1. mboundView5 shows
            // whatever hot() returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookNamePrimary, mITitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotTopIcon, mIFeng);
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.imgBookCoverPrimary, mICover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mIAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mIHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mIStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookRemark, mISummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, mIClassifyName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
