/*
 * Concrete binding for activity_custom_background. It resolves sixteen views into an array: the
 * ConstraintLayout root in slot 0 and fifteen id-mapped children in slots 1 to 15. The children
 * are handed to the abstract parent in its parameter order. The constructor finishes by setting
 * the dirty flags and requesting a rebind, and executeBindings only clears those flags.
 * setVariable accepts one id and stores the CustomBackgroundViewModel through setCb.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityCustomBackgroundBindingImpl extends ActivityCustomBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each child id a slot from 1 to 15, leaving slot 0 for the root. The slot numbers
        // follow this table, not the alphabetical order of the constructor parameters.
        sViewsWithIds.put(R.id.cb_tv, 1);
        sViewsWithIds.put(R.id.cb_top, 2);
        sViewsWithIds.put(R.id.cb_siv_return, 3);
        sViewsWithIds.put(R.id.read_tv_titleBar_title, 4);
        sViewsWithIds.put(R.id.cb_bottom, 5);
        sViewsWithIds.put(R.id.cb_ptv_dark, 6);
        sViewsWithIds.put(R.id.cb_ptv_ld_listener, 7);
        sViewsWithIds.put(R.id.cb_ptv_bright, 8);
        sViewsWithIds.put(R.id.cb_ptv_follow_system, 9);
        sViewsWithIds.put(R.id.cb_ptv_font_color, 10);
        sViewsWithIds.put(R.id.cb_ptv_background_color, 11);
        sViewsWithIds.put(R.id.cb_ptv_reduce, 12);
        sViewsWithIds.put(R.id.cb_ptv_listener, 13);
        sViewsWithIds.put(R.id.cb_ptv_plus, 14);
        sViewsWithIds.put(R.id.cb_ptv_save, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root plus the fifteen ids put into sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCustomBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot from the table. For example, cbBottom is the first
        // parameter but receives bindings[5], because R.id.cb_bottom maps to 5. Likewise cbTv
        // receives bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[11]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[8]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[6]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[9]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[10]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[7]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[13]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[14]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[12]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root comes from slot 0 and is cast to ConstraintLayout, so the top element of the
        // layout must be that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single dirty bit under the lock, then requests a rebind outside the lock.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. For example, 0x2 after construction returns
            // true, and 0 after executeBindings returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled. Other ids return false with no state change, and a value
        // that is not a CustomBackgroundViewModel throws ClassCastException.
        if (11 == variableId) {
            setCb((com.teltavik.nationalreading.ui.viewModel.CustomBackgroundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCb(@Nullable com.teltavik.nationalreading.ui.viewModel.CustomBackgroundViewModel Cb) {
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mCb = Cb;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports that nothing changed, because no observable fields are registered (count
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Pushes no values to the views. It only zeroes the flags, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
