/*
 * Binds layout views to a MemberViewModel and recolors four text views from that model's selected
 * LiveData. Construction maps the inflated hierarchy into a 23-slot array. It hands the id-mapped
 * views to the parent and keeps the root and four tag-only text views privately. setMember,
 * invalidateAll and a change of the observed LiveData each set a bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits and writes the colors. After construction,
 * every method here touches mDirtyFlags only under the instance lock, so bits raised from another
 * thread during a bind survive for the next pass.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 5 to 22 follow the root and
        // the four text views in slots 0 to 4, which mapBindings finds by their binding tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_member_user, 5);
        sViewsWithIds.put(R.id.siv_member_avatar, 6);
        sViewsWithIds.put(R.id.siv_member_vip_avatar, 7);
        sViewsWithIds.put(R.id.tv_member_name, 8);
        sViewsWithIds.put(R.id.tv_member_vip, 9);
        sViewsWithIds.put(R.id.pll_member_quarterly, 10);
        sViewsWithIds.put(R.id.cl_member_quarterly_amount, 11);
        sViewsWithIds.put(R.id.cl_member_quarterly_unit, 12);
        sViewsWithIds.put(R.id.cl_member_quarterly_original_price, 13);
        sViewsWithIds.put(R.id.pll_member_year_card, 14);
        sViewsWithIds.put(R.id.cl_member_year_card_amount, 15);
        sViewsWithIds.put(R.id.cl_member_year_card_unit, 16);
        sViewsWithIds.put(R.id.cl_member_year_card_original_price, 17);
        sViewsWithIds.put(R.id.ptv_member_buy_now, 18);
        sViewsWithIds.put(R.id.ptv_member_sx, 19);
        sViewsWithIds.put(R.id.member_view_vertical, 20);
        sViewsWithIds.put(R.id.member_view_level, 21);
        sViewsWithIds.put(R.id.rv_member_featured_books, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1 to 4 carry no id, only a binding tag, and are the only targets of the
     * selected-dependent text colors.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot in sViewsWithIds plus one; mapping a view to slot 23 or above
        // would index past the end of this array unless the size is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, used for the selected LiveData. The casts
        // must follow the parent constructor's parameter order, and each bindings index must match
        // the id mapped to that slot above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[10]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[14]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[18]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag once the slot is filled leaves the view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so the next pass
                // recomputes all four colors even when no model is set.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id leaves state unchanged and returns false,
        // telling the caller the variable does not belong to this layout.
        if (26 == variableId) {
            setMember((com.teltavik.nationalreading.ui.viewModel.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.teltavik.nationalreading.ui.viewModel.MemberViewModel Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x2 marks a new model; the next bind swaps the LiveData registration in slot 0 to
            // the new model's selected value.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on bindable property 26 are notified before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field registered, so any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MemberSelected, int fieldId) {
        // LiveData listeners report fieldId 0. Returning true lets ViewDataBinding schedule a
        // rebind, and 0x1 tells executeBindings the selected value changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> memberSelected = null;
        int memberMboundView2AndroidColorWhiteMboundView2AndroidColorGray9 = 0;
        int memberMboundView1AndroidColorWhiteMboundView1AndroidColorVip90 = 0;
        com.teltavik.nationalreading.ui.viewModel.MemberViewModel member = mMember;
        int memberMboundView3AndroidColorVip90MboundView3AndroidColorWhite = 0;
        int memberMboundView4AndroidColorGray9MboundView4AndroidColorWhite = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, memberSelected stays null and the registration below drops any
                // earlier observer in slot 0.
                if (member != null) {
                    // read Member.selected
                    memberSelected = member.getSelected();
                }
                // Keeps slot 0 tied to whichever LiveData the current model returns, so
                // onChangeMemberSelected hears only from that one.
                updateLiveDataRegistration(0, memberSelected);


                // read ViewDataBinding.safeUnbox(Member.selected.getValue())
                boolean memberSelectedGetValueMemberMember = false;
                // read Member.selected.getValue() != null
                boolean memberSelectedGetValueJavaLangObjectNull = false;
                // read Member.selected.getValue()
                java.lang.Boolean memberSelectedGetValue1 = null;
                // read ViewDataBinding.safeUnbox(Member.selected.getValue())
                boolean memberSelectedGetValueMember = false;


                // A null model, a null LiveData and a null value all end as false. For example, a
                // LiveData holding null leaves memberSelectedGetValueMember false, giving the
                // unselected colors.
                memberSelectedGetValueJavaLangObjectNull = (memberSelected != null ? memberSelected.getValue() : null) != null;
                if (memberSelectedGetValueJavaLangObjectNull) {




                    memberSelectedGetValue1 = memberSelected != null ? memberSelected.getValue() : null;

                    memberSelectedGetValueMemberMember = ViewDataBinding.safeUnbox(memberSelectedGetValue1);
                }

                memberSelectedGetValueMember = ViewDataBinding.safeUnbox(memberSelectedGetValueMemberMember);
            if((dirtyFlags & 0x7L) != 0) {
                if(memberSelectedGetValueMember) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;

                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;

                        dirtyFlags |= 0x200L;
                }
            }


                // read (ViewDataBinding.safeUnbox(Member.selected.getValue())) ? @color/gray_9 : @color/white
                memberMboundView4AndroidColorGray9MboundView4AndroidColorWhite = ((memberSelectedGetValueMember) ? (getColorFromResource(mboundView4, R.color.gray_9)) : (getColorFromResource(mboundView4, R.color.white)));
                // read (ViewDataBinding.safeUnbox(Member.selected.getValue())) ? @color/vip_90 : @color/white
                memberMboundView3AndroidColorVip90MboundView3AndroidColorWhite = ((memberSelectedGetValueMember) ? (getColorFromResource(mboundView3, R.color.vip_90)) : (getColorFromResource(mboundView3, R.color.white)));
                // read (ViewDataBinding.safeUnbox(Member.selected.getValue())) ? @color/white : @color/vip_90
                memberMboundView1AndroidColorWhiteMboundView1AndroidColorVip90 = ((memberSelectedGetValueMember) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.vip_90)));
                // read (ViewDataBinding.safeUnbox(Member.selected.getValue())) ? @color/white : @color/gray_9
                memberMboundView2AndroidColorWhiteMboundView2AndroidColorGray9 = ((memberSelectedGetValueMember) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.gray_9)));
        }
        // Colors are written only when a bit in 0x7 was set. Selected true gives views 1 to 4
        // white, white, vip_90 and gray_9; false gives vip_90, gray_9, white and white, so each
        // view swaps between its two colors.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(memberMboundView1AndroidColorWhiteMboundView1AndroidColorVip90);
            this.mboundView2.setTextColor(memberMboundView2AndroidColorWhiteMboundView2AndroidColorGray9);
            this.mboundView3.setTextColor(memberMboundView3AndroidColorVip90MboundView3AndroidColorWhite);
            this.mboundView4.setTextColor(memberMboundView4AndroidColorGray9MboundView4AndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
