/*
 * Binds the catalogs screen layout. At construction it walks the inflated view tree once and
 * stores the root LinearLayout plus the indicator, view pager and abnormal-state view found at the
 * slots fixed in sViewsWithIds. It then marks itself dirty and asks for a rebind. The layout
 * carries no binding expressions, so setting the view model only stores it and executeBindings
 * just clears the dirty flags. The flag field is read and written inside synchronized blocks so
 * hasPendingBindings and a rebind see a consistent value.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.CatalogsViewModel;

public class ActivityCatalogsBindingImpl extends ActivityCatalogsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 3 and the array size passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catalogs_mi, 1);
        sViewsWithIds.put(R.id.catalogs_vp, 2);
        sViewsWithIds.put(R.id.catalogs_sv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCatalogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCatalogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // 10 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false so the caller knows nothing was applied.
        if (10 == variableId) {
            setCatalogs((CatalogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, with no dirty bit and no rebind, because no view here reads from it.
     */
    public void setCatalogs(@Nullable com.teltavik.nationalreading.ui.viewModel.CatalogsViewModel Catalogs) {
        this.mCatalogs = Catalogs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind amounts to resetting the flags, so hasPendingBindings
            // turns false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding reports pending work from the start; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
