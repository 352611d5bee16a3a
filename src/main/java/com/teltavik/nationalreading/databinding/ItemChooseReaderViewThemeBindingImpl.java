/*
 * Binds a ChooseThemeItemBase to a single pressable image: the image resource comes from the
 * model, and the background switches between a checked-frame drawable and a transparent color.
 * setM or setVariable stores the model and sets dirty bit 0x1, invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings takes and clears the flags under the lock and writes both
 * properties when either bit was set.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.ChooseThemeItemBase;
import com.teltavik.nationalreading.utils.BindingAdapterKt;
import com.teltavik.nationalreading.widget.PressedImageView;

public class ItemChooseReaderViewThemeBindingImpl extends ItemChooseReaderViewThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public ItemChooseReaderViewThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view; bindings[0] is the root image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChooseReaderViewThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PressedImageView) bindings[0]
            );
        this.item.setTag(null);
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
            setM((ChooseThemeItemBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ChooseThemeItemBase M) {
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
            // Copy and clear under one lock so updates during the pass trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMImgRes = 0;
        ChooseThemeItemBase m = mM;
        boolean mMChecked = false;
        int itemBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the image id stays 0 and checked stays false, so loadImage
                // receives 0 and the background is transparent.
                if (m != null) {
                    // read m.imgRes
                    mMImgRes = m.getImgRes();
                    // read m.checked
                    mMChecked = m.getChecked();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // These local bits only record the checked (0x8) or unchecked (0x4) branch.
                if (mMChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read m.checked ? @drawable/shape_checked_theme_bg : @color/fui_transparent
                itemBackground = ((mMChecked) ? (R.drawable.shape_checked_theme_bg) : (R.color.fui_transparent));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is set before the background; both values are resource ids handed to
            // project adapters.
            BindingAdapterKt.loadImage(this.item, mMImgRes);
            // Either a drawable id or a color id goes through the same int parameter, depending on
            // checked.
            BindingAdapterKt.setBackground(this.item, itemBackground);
        }
    }
}
