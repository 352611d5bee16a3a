/*
 * Builds the search screen's binding. mapBindings scans the root once and, using sViewsWithIds,
 * places each of the nine id views in its slot of a ten-entry array; the private constructor then
 * hands those slots to the parent's fields. Nothing in the layout reads search, so no field is
 * observed. The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears
 * without updating any view.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * Every view is found by id; slots 1 to 9 follow the layout order and slot 0 is the root
 * LinearLayout.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because activity_search includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the array size of 10; the same numbers are the
        // indexes cast in the private constructor.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.search_ptv_cancel, 2);
        sViewsWithIds.put(R.id.search_ll_initial, 3);
        sViewsWithIds.put(R.id.search_ptv_change_it, 4);
        sViewsWithIds.put(R.id.search_rv_search_records, 5);
        sViewsWithIds.put(R.id.search_rv_popular_search, 6);
        sViewsWithIds.put(R.id.search_rv_all, 7);
        sViewsWithIds.put(R.id.search_as, 8);
        sViewsWithIds.put(R.id.search_av, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is root slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example of the mapping: the second parameter, searchAs, takes bindings[8] because
        // R.id.search_as was put at 8. The eighth parameter, searchRvPopularSearch, takes
        // bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[8]
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[2]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root loses the layout tag used to find it, and setRootTag then links it to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit in use.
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
        // BR.search is the search variable's id. Any other id leaves mSearch unchanged and returns
        // false.
        if (com.teltavik.nationalreading.BR.search == variableId) {
            setSearch((com.teltavik.nationalreading.ui.viewModel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable com.teltavik.nationalreading.ui.viewModel.SearchViewModel Search) {
        // The layout has no expression reading search, so the value is only stored.
        this.mSearch = Search;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same lock as invalidateAll and hasPendingBindings, so the flag is
            // read and written under one monitor across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
