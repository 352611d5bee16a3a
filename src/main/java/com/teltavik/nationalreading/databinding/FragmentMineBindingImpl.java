/*
 * Builds the "mine" screen binding by locating its 19 views and handing them to the parent class;
 * it binds no expressions of its own. The constructor's invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings does nothing but clear that bit. setMine stores the view
 * model without requesting a rebind. onFieldChange ignores every change because no fields are
 * observed.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 are found by id; slot 0 is the root, reached without an id.
        sViewsWithIds.put(R.id.piv_main_personal_settings, 1);
        sViewsWithIds.put(R.id.cl_main_login, 2);
        sViewsWithIds.put(R.id.siv_main_avatar, 3);
        sViewsWithIds.put(R.id.siv_main_vip_avatar, 4);
        sViewsWithIds.put(R.id.tv_main_name, 5);
        sViewsWithIds.put(R.id.tv_main_uid, 6);
        sViewsWithIds.put(R.id.tv_main_sb, 7);
        sViewsWithIds.put(R.id.pll_main_coupon, 8);
        sViewsWithIds.put(R.id.tv_main_sj, 9);
        sViewsWithIds.put(R.id.ptv_main_recharge, 10);
        sViewsWithIds.put(R.id.pll_main_my_news, 11);
        sViewsWithIds.put(R.id.pll_main_welfare_center, 12);
        sViewsWithIds.put(R.id.pll_main_purchased_books, 13);
        sViewsWithIds.put(R.id.pll_main_contact_customer_service, 14);
        sViewsWithIds.put(R.id.pll_main_check_updates, 15);
        sViewsWithIds.put(R.id.pll_main_automatic_purchase, 16);
        sViewsWithIds.put(R.id.pll_main_language_settings, 17);
        sViewsWithIds.put(R.id.pll_main_using_help, 18);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange always returning false. mineSrl is
        // bindings[0], the root view itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[1]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[16]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[15]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[14]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[8]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[17]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[11]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[13]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[18]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[12]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root is tagged for lookup, since every other view is found by id, so only its
        // tag is cleared.
        this.mineSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit this binding sets, and it stays set until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 27 is routed to setMine; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setMine((com.teltavik.nationalreading.fragment.viewModel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, property notification or rebind follows, so the
     * views are not touched by this call.
     */
    public void setMine(@Nullable com.teltavik.nationalreading.fragment.viewModel.MineViewModel Mine) {
        this.mMine = Mine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view value depends on the view model, so a pass only zeroes the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
