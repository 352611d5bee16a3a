/*
 * Concrete binding for activity_default_error. It resolves an eight-slot array: the
 * ConstraintLayout root in slot 0 and seven id-mapped children in slots 1 to 7. The children are
 * then passed to the abstract parent in its parameter order. Construction finishes with
 * invalidateAll, which sets the dirty flags and requests a rebind. executeBindings later just
 * clears the flags. setVariable handles one id, and setDe only stores the DefaultErrorViewModel.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityDefaultErrorBindingImpl extends ActivityDefaultErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 7 in this table's order, with slot 0 reserved for the root.
        sViewsWithIds.put(R.id.de_iv, 1);
        sViewsWithIds.put(R.id.de_view, 2);
        sViewsWithIds.put(R.id.de_tv_error, 3);
        sViewsWithIds.put(R.id.de_pll_copy_feedback, 4);
        sViewsWithIds.put(R.id.de_ll_botter, 5);
        sViewsWithIds.put(R.id.de_ptv_closure, 6);
        sViewsWithIds.put(R.id.de_ptv_reboot, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDefaultErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot from the table. For example, deLlBotter is the second
        // parameter but reads bindings[5], since R.id.de_ll_botter maps to 5. deView reads
        // bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[4]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[6]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is cast to ConstraintLayout, so the top element of the layout must be that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends construction at 0x2 rather than
        // all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single dirty bit under the lock, and requestRebind is called after the lock
            // is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending. For example, 0x2 returns true and 0 returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled. Other ids return false with mDe unchanged, and a value of the
        // wrong type throws ClassCastException.
        if (15 == variableId) {
            setDe((com.teltavik.nationalreading.ui.viewModel.DefaultErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDe(@Nullable com.teltavik.nationalreading.ui.viewModel.DefaultErrorViewModel De) {
        // Assigns the field and nothing else. No flag is set and no rebind is requested.
        this.mDe = De;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views. It only resets the flags to 0, so hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
