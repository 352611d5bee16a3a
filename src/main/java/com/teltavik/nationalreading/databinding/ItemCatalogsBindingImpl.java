/*
 * Binds a ChapterContentsBase to a catalog row whose only view, the root PressedTextView, shows a
 * title built from the chapter's order number and name. setM or setVariable stores the model and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings
 * later takes and clears the flags under the object lock, and it writes the text only when either
 * bit was set. mDirtyFlags is the state shared between callers and the binding pass, so every read
 * and write of it is synchronized.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavik.nationalreading.base.ChapterContentsBase;
import com.teltavik.nationalreading.widget.PressedTextView;

public class ItemCatalogsBindingImpl extends ItemCatalogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first pass always binds the text.
     */
    private long mDirtyFlags = -1L;
    public ItemCatalogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view; with no includes and no id table, bindings[0] is the root text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCatalogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PressedTextView) bindings[0]
            );
        this.icTvChapterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that does no harm, because
                // 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setM((ChapterContentsBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ChapterContentsBase M) {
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
            // Copying and clearing inside one lock means a setM that arrives during this pass sets
            // a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMOrderNum = 0;
        String mMChapterName = null;
        ChapterContentsBase m = mM;
        String chapterTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the order number stays 0 and the name stays null, so the text
                // becomes prefix, "0", suffix and then the literal "null" from string
                // concatenation.
                if (m != null) {
                    // read m.orderNum
                    mMOrderNum = m.getOrderNum();
                    // read m.chapterName
                    mMChapterName = m.getChapterName();
                }


                // read "\u7b2c" + (m.orderNum)
                chapterTitle = "\u7b2c" + (mMOrderNum);


                // read ("\u7b2c" + (m.orderNum)) + ("\u7ae0:")
                chapterTitle = (chapterTitle) + ("\u7ae0:");


                // read (("\u7b2c" + (m.orderNum)) + ("\u7ae0:")) + (m.chapterName)
                chapterTitle = (chapterTitle) + (mMChapterName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.icTvChapterName, chapterTitle);
        }
    }
}
