/*
 * Builds the book comments binding from an inflated view tree. It places the SmartRefreshLayout
 * root in slot 0 and the list and state view in slots 1 and 2. After mapping, it tags the root
 * with this binding and calls invalidateAll, which sets a dirty bit and requests a rebind;
 * executeBindings answers that only by clearing the bit. The view model given to setBc is only
 * stored, and no method here reads it.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class FragmentBookCommentsBindingImpl extends FragmentBookCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root itself, so only two ids are listed and three slots are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bc_rv, 1);
        sViewsWithIds.put(R.id.bc_sv, 2);
    }

    public FragmentBookCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBookCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[2]
            );
        // The root here is one of the public fields, so its tag is cleared through bcMm rather
        // than a separate private root field.
        this.bcMm.setTag(null);
        setRootTag(root);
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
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
        // 4 is the generated variable id of "bc"
        if (4 == variableId) {
            setBc((com.teltavik.nationalreading.fragment.viewModel.BookCommentsViewModel) variable);
        }
        else {
            // Any other id returns false and leaves mBc unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBc(@Nullable com.teltavik.nationalreading.fragment.viewModel.BookCommentsViewModel Bc) {
        this.mBc = Bc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
