/*
 * Connects activity_securities to its binding. mapBindings walks the root view once, using
 * sViewsWithIds to put each id view at its slot in a five-entry array, and the private constructor
 * casts those entries into the parent's fields. The securities variable feeds no expression, so
 * nothing is observed. mDirtyFlags alone tracks whether a pass is due: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * securities_mi, securities_sl, securities_vp and securities_sv take slots 1 to 4; slot 0 is the
 * root LinearLayout.
 */
public class ActivitySecuritiesBindingImpl extends ActivitySecuritiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 must agree with the indexes cast in the private constructor. Note that
        // securities_vp is 3 and securities_sv is 4, not field-name order.
        sViewsWithIds.put(R.id.securities_mi, 1);
        sViewsWithIds.put(R.id.securities_sl, 2);
        sViewsWithIds.put(R.id.securities_vp, 3);
        sViewsWithIds.put(R.id.securities_sv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySecuritiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views. A smaller size would leave slot 4 outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySecuritiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, so bindings[4] (the state view) comes before
        // bindings[3] (the pager).
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag mapBindings used; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use, so it is assigned rather than ORed.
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
        // Unknown ids return false and leave mSecurities as it was.
        if (com.teltavik.nationalreading.BR.securities == variableId) {
            setSecurities((com.teltavik.nationalreading.ui.viewModel.SecuritiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecurities(@Nullable com.teltavik.nationalreading.ui.viewModel.SecuritiesViewModel Securities) {
        // The layout has no expression reading securities, so the value is only stored.
        this.mSecurities = Securities;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no listener is registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on securities, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
