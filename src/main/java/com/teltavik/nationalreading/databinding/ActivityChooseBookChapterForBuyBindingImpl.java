/*
 * Wires the chapter-purchase layout to its binding. The constructor maps the root plus nine
 * id-bearing views into a ten-slot array and hands them to the superclass in its field order. It
 * then requests a first bind. The layout has no expressions, so setCb only stores the model,
 * onFieldChange never reports a change, and executeBindings just resets the dirty flags that
 * invalidateAll sets.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.ChooseBookChapterForBuyViewModel;

public class ActivityChooseBookChapterForBuyBindingImpl extends ActivityChooseBookChapterForBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nine ids take slots 1 to 9 and mapBindings is given a size of
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_nb, 1);
        sViewsWithIds.put(R.id.cb_ll, 2);
        sViewsWithIds.put(R.id.cb_rv_chapters, 3);
        sViewsWithIds.put(R.id.cb_tv2, 4);
        sViewsWithIds.put(R.id.cb_tv_actualPayNum, 5);
        sViewsWithIds.put(R.id.cb_tv3, 6);
        sViewsWithIds.put(R.id.cb_tv_balance, 7);
        sViewsWithIds.put(R.id.btn_buy, 8);
        sViewsWithIds.put(R.id.cb_sv, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseBookChapterForBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChooseBookChapterForBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: btnBuy is slot 8 yet the first
        // argument, and cbTv3 (slot 6) comes before cbTvActualPayNum (slot 5).
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teltavik.nationalreading.widget.LJNavigationBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // 11 is the id for cb; any other id returns false and changes nothing.
        if (11 == variableId) {
            setCb((ChooseBookChapterForBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without a dirty bit or rebind, since no view reads it.
     */
    public void setCb(@Nullable com.teltavik.nationalreading.ui.viewModel.ChooseBookChapterForBuyViewModel Cb) {
        this.mCb = Cb;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags, because there is nothing to write.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, so work is reported as pending until the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
