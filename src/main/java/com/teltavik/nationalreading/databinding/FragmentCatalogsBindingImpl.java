/*
 * Binds a layout whose only bound view is its root RecyclerView to a CatalogsViewModel slot. The
 * constructor collects the views through mapBindings, hands the RecyclerView to
 * FragmentCatalogsBinding and marks the binding dirty. setVariable routes a variable id to
 * setCatalogs. executeBindings only clears the dirty mask, because no expression writes to a view;
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 目录布局DataBinding实现类
 */
public class FragmentCatalogsBindingImpl extends FragmentCatalogsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCatalogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested; with both lookup tables null, that slot can only hold the root
        // view, which becomes bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the RecyclerView's tag, and setRootTag then tags the root so the binding can be
        // looked up from the view.
        this.catalogsRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with a single nonzero bit, so
                // hasPendingBindings stays true until executeBindings runs; requestRebind is
                // called outside the lock.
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
        // 10 is the BR id of the "catalogs" variable
        if (10 == variableId) {
            // A variable of any other type fails the cast with ClassCastException.
            setCatalogs((com.teltavik.nationalreading.fragment.viewModel.CatalogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogs(@Nullable com.teltavik.nationalreading.fragment.viewModel.CatalogsViewModel Catalogs) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mCatalogs = Catalogs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so no change callback
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
