/*
 * Binds a ChapterContentsBase to the chapter-to-buy row: the chapter name goes into an inner
 * TextView, gray when the chapter is bought or free and black otherwise. setM or setVariable
 * stores the model and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings consumes
 * both under the lock before writing the view. Inside executeBindings, local bits record which
 * branch of each condition was taken. Bit 0x10 gates the read of isFree, so isFree is read only
 * for a chapter that is not bought.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.ChapterContentsBase;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedLinearLayout;

public class ItemChooseBookChapterForBuyBindingImpl extends ItemChooseBookChapterForBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the image view index 2 in the bindings array, after the root (0) and the name text
        // view (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_cb_piv, 2);
    }
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;
    public ItemChooseBookChapterForBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root row, the chapter-name text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseBookChapterForBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PressedLinearLayout) bindings[0]
            , (PressedImageView) bindings[2]
            );
        this.icbcPllItem.setTag(null);
        // The name TextView has no public field, so this class keeps it privately.
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing; 0x2 alone passes the 0x3 mask, so
                // a full rebind still happens.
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
        // Only variable id 24 is accepted; any other id returns false.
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
            // Copying and clearing together under the lock means updates made during the pass
            // trigger a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMIsBuy = false;
        String mMChapterName = null;
        int chapterNameColor = 0;
        ChapterContentsBase m = mM;
        boolean mMIsFree = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, isBuy stays false and the name stays null; bit 0x10 is then
                // set, but isFree is not read because m is null, so the text is cleared and
                // colored black.
                if (m != null) {
                    // read m.isBuy
                    mMIsBuy = m.isBuy();
                    // read m.chapterName
                    mMChapterName = m.getChapterName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mMIsBuy) {
                        // The bought branch: 0x20 is set and 0x10 stays clear, so isFree is not
                        // read below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // m.isFree is only needed when the chapter is not bought
        if ((dirtyFlags & 0x10L) != 0 && m != null) {
                // read m.isFree
                mMIsFree = m.isFree();
        }

        // From here mMIsFree means "bought or free": a bought chapter gives true without reading
        // isFree, an unbought free chapter gives true, and an unbought paid chapter gives false.
        if ((dirtyFlags & 0x3L) != 0) {

            // read m.isBuy ? true : m.isFree
            mMIsFree = mMIsBuy ? true : mMIsFree;
            // These local bits (0x8 for gray, 0x4 for black) only record the branch; the color
            // itself is computed right after from mMIsFree.
            if ((dirtyFlags & 0x3L) != 0) {
                if (mMIsFree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (m.isBuy || m.isFree) ? @color/gray_light : @color/black
            chapterNameColor = ((mMIsFree) ? (getColorFromResource(mboundView1, R.color.gray_light)) : (getColorFromResource(mboundView1, R.color.black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and color are written together, so the name is never shown with a color left
            // over from another model.
            TextViewBindingAdapter.setText(this.mboundView1, mMChapterName);
            this.mboundView1.setTextColor(chapterNameColor);
        }
    }
}
