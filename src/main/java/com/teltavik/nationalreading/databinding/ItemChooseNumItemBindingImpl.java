/*
 * Binds a ChooseNumItem to a selectable number tile, where the root background, both text colors
 * and the number's visibility follow the model's selected and show-title flags. setM or
 * setVariable stores the model and sets dirty bit 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads the model's fields
 * once, derives every view value from them and then writes all six properties in one block. Local
 * bits above 0x3 only record which branch each condition took.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.ChooseNumItem;
import com.teltavik.nationalreading.utils.BindingAdapterKt;

public class ItemChooseNumItemBindingImpl extends ItemChooseNumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public ItemChooseNumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is tvNum and 2 is tv1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseNumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor's parameter order is itemCn, tv1, tvNum, so tv1 gets bindings[2] and
        // tvNum gets bindings[1], not in index order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemCn.setTag(null);
        this.tv1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing with 0x2 still passes the 0x3 mask, so a full rebind follows.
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
        // Only variable id 24 is accepted; other ids return false.
        if (24 == variableId) {
            setM((ChooseNumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ChooseNumItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock so changes made during the pass schedule another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String decription = null;
        boolean mMIsShowTitle = false;
        String tvNumValue = null;
        String mMTitle = null;
        ChooseNumItem m = mM;
        int tvNumVisibility = 0;
        int itemCnBackground = 0;
        int tvNumColor = 0;
        int tv1Color = 0;
        boolean mMIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every flag is false and the strings are null: tvNum is GONE,
                // both texts are gray_light, the background is unselected, and tvNumValue becomes
                // "null" through String.valueOf.
                if (m != null) {
                    // read m.isShowTitle
                    mMIsShowTitle = m.isShowTitle();
                    // read m.decription
                    decription = m.getDecription();
                    // read m.selected
                    mMIsSelected = m.isSelected();
                    // read m.title
                    mMTitle = m.getTitle();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mMIsShowTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // One selected flag drives three local bits at once, for the background and the two
            // text colors.
            if ((dirtyFlags & 0x3L) != 0) {
                if (mMIsSelected) {
                        dirtyFlags |= 0x8L | 0x80L | 0x200L;
                } else {
                        dirtyFlags |= 0x4L | 0x40L | 0x100L;
                }
            }

                // read m.isShowTitle ? View.VISIBLE : View.GONE
                tvNumVisibility = ((mMIsShowTitle) ? (View.VISIBLE) : (View.GONE));

                // read m.selected ? @color/lovelyPink : @color/gray_light
                tvNumColor = ((mMIsSelected) ? (getColorFromResource(tvNum, R.color.lovelyPink)) : (getColorFromResource(tvNum, R.color.gray_light)));
            // read m.selected ? @mipmap/reward_num_selected_btn : @mipmap/reward_num_unselected
            itemCnBackground = ((mMIsSelected) ? (R.mipmap.reward_num_selected_btn) : (R.mipmap.reward_num_unselected));
            // read m.selected ? @color/lovelyPink : @color/gray_light
            tv1Color = ((mMIsSelected) ? (getColorFromResource(tv1, R.color.lovelyPink)) : (getColorFromResource(tv1, R.color.gray_light)));
            // read String.valueOf(m.title)
            tvNumValue = String.valueOf(mMTitle);
        }
        // Example: selected with show-title true gives a visible tvNum, lovelyPink on both texts
        // and the reward_num_selected_btn background; unselected gives gray_light and
        // reward_num_unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes a resource id, not a drawable, to the project's setBackground adapter.
            BindingAdapterKt.setBackground(this.itemCn, itemCnBackground);
            TextViewBindingAdapter.setText(this.tv1, decription);
            this.tv1.setTextColor(tv1Color);
            TextViewBindingAdapter.setText(this.tvNum, tvNumValue);
            this.tvNum.setTextColor(tvNumColor);
            this.tvNum.setVisibility(tvNumVisibility);
        }
    }
}
