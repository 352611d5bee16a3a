/*
 * Builds the binding for activity_about. mapBindings fills a four-slot array from sViewsWithIds,
 * and the constructor casts slots 2, 3 and 1 into btnPrivacy, btnTerm and tvVersion, keeps the
 * root LinearLayout from slot 0 and triggers the first binding pass. mDirtyFlags, read and written
 * under a lock on this, is the only mutable state; a non-zero value means a pass is pending. The
 * aboutUs variable is stored but never read while binding.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_version takes slot 1, btn_privacy slot 2 and btn_term slot 3; changing a slot here
        // requires the matching change to the cast in the constructor.
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.btn_privacy, 2);
        sViewsWithIds.put(R.id.btn_term, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[2]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, so hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
        if (com.teltavik.nationalreading.BR.aboutUs == variableId) {
            setAboutUs((com.teltavik.nationalreading.ui.viewModel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUs(@Nullable com.teltavik.nationalreading.ui.viewModel.AboutUsViewModel AboutUs) {
        this.mAboutUs = AboutUs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no observable change arrives
        // here and nothing marks a rebind.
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
