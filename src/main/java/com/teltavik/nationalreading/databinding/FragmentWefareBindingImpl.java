/*
 * Concrete binding for fragment_wefare that resolves each view from the inflated hierarchy and
 * tracks pending work with a dirty flag. A static table maps view ids to slots in the array that
 * mapBindings fills, and the private constructor casts those slots into the parent's fields. Its
 * bindings write nothing to the views: setWelfare only stores the model, and executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class FragmentWefareBindingImpl extends FragmentWefareBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * found by its tag rather than an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: welfare_bnsv goes to slot 1, and the private constructor later casts
        // bindings[1] to BounceNestedScrollView for welfareBnsv.
        sViewsWithIds.put(R.id.welfare_bnsv, 1);
        sViewsWithIds.put(R.id.welfare_ll, 2);
        sViewsWithIds.put(R.id.welfare_iv_top, 3);
        sViewsWithIds.put(R.id.welfare_tv_continue_signIn, 4);
        sViewsWithIds.put(R.id.welfare_tv_continuous_checkin, 5);
        sViewsWithIds.put(R.id.welfare_cv, 6);
        sViewsWithIds.put(R.id.welfare_tv_continuous_checkin_sky, 7);
        sViewsWithIds.put(R.id.welfare_rv_signDays, 8);
        sViewsWithIds.put(R.id.welfare_tv_reading_task, 9);
        sViewsWithIds.put(R.id.welfare_tv_sj, 10);
        sViewsWithIds.put(R.id.welfare_ptv_to_read, 11);
        sViewsWithIds.put(R.id.welfare_rv_reading_task, 12);
        sViewsWithIds.put(R.id.welfare_cv_video, 13);
        sViewsWithIds.put(R.id.welfare_tv_video, 14);
        sViewsWithIds.put(R.id.welfare_tv_jg, 15);
        sViewsWithIds.put(R.id.welfare_ptv_watch_ad, 16);
        sViewsWithIds.put(R.id.welfare_seek_watchVideo_reward, 17);
        sViewsWithIds.put(R.id.welfare_av, 18);
        sViewsWithIds.put(R.id.welfare_rv_task, 19);
        sViewsWithIds.put(R.id.welfare_piv_vip, 20);
        sViewsWithIds.put(R.id.w_view_01, 21);
        sViewsWithIds.put(R.id.w_view_02, 22);
        sViewsWithIds.put(R.id.welfare_sv, 23);
    }

    public FragmentWefareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 covers slot 0 for the root plus the 23 id slots listed above, so every
        // index the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentWefareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot table: for example, welfare_av maps to 18 and bindings[18]
        // becomes the AdView. bindings[0] is the root SmartRefreshLayout, stored as welfareSrl.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (com.teltavik.nationalreading.widget.BounceNestedScrollView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[20]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[11]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the string tag the root carried for mapping; setRootTag then stores this binding
        // on the root so DataBindingUtil.getBinding can find it.
        this.welfareSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x2, so a pending bind
                // is recorded until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id this binding accepts; any other id leaves the model untouched
        // and returns false.
        if (38 == variableId) {
            setWelfare((com.teltavik.nationalreading.fragment.viewModel.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelfare(@Nullable com.teltavik.nationalreading.fragment.viewModel.WelfareViewModel Welfare) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so getWelfare
        // sees it but no view changes.
        this.mWelfare = Welfare;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so a change notice never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written here, so a rebind only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
