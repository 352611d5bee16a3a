/*
 * Concrete binding for activity_comment. It collects the root LinearLayout and three id-tagged
 * child views into an array, passes the children to the abstract parent, and tracks pending work
 * in one long of dirty flags. Construction runs mapBindings and then invalidateAll, which marks
 * the binding dirty and requests a rebind. executeBindings later clears the flags without writing
 * to any view. setVariable routes a single variable id to setComment, which only stores the model.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the ids start
        // at 1. For example, R.id.comment_et maps to 3, so bindings[3] becomes commentEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_nb, 1);
        sViewsWithIds.put(R.id.comment_ratingbar, 2);
        sViewsWithIds.put(R.id.comment_et, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array to hold the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. Each cast takes its slot number from sViewsWithIds,
        // not from its position in the argument list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.teltavik.nationalreading.widget.LJNavigationBar) bindings[1]
            , (com.hedgehog.ratingbar.RatingBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation, before setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x2, so hasPendingBindings returns
            // true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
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
        // Only id 13 is accepted. Any other id returns false and leaves mComment untouched, and a
        // value of the wrong type throws ClassCastException.
        if (13 == variableId) {
            setComment((com.teltavik.nationalreading.ui.viewModel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.teltavik.nationalreading.ui.viewModel.CommentViewModel Comment) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mComment = Comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views. It only zeroes the flags under the lock, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
