/*
 * Shows a question with a collapsible answer. setFbq stores a FeedBackQuestionAnswerItem, sets a
 * dirty bit and requests a rebind. executeBindings later writes the question and answer text,
 * chooses the arrow icon and hides or shows the answer according to the item's fold flag.
 * mDirtyFlags carries the pending bits between these calls, and every access to it synchronizes on
 * the instance. Either 0x1, for a new item, or 0x2, for a full redraw, leads to the same complete
 * update.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.FeedBackQuestionAnswerItem;

public class ItemFeedQuestionAnswerBindingImpl extends ItemFeedQuestionAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnFold is found by id into slot 4. Slots 0 to 3 are the root, the question text, the
        // icon and the answer text.
        sViewsWithIds.put(R.id.btnFold, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFeedQuestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemFeedQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only btnFold goes to the public field. The three views that receive data stay private to
        // this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first pass so the row shows the null-item defaults before setFbq is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which passes the 0x3 test on its own.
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
        // 19 is the only id handled, the same one setFbq reports through notifyPropertyChanged.
        // Other ids return false.
        if (19 == variableId) {
            setFbq((FeedBackQuestionAnswerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFbq(@Nullable FeedBackQuestionAnswerItem Fbq) {
        this.mFbq = Fbq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 19 are told at once. The views wait for the rebind scheduled next.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fold is read only during a pass and never observed. Toggling it on the item therefore
        // needs setFbq or invalidateAll before the icon and answer visibility change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits under the lock keeps a setFbq made during this pass
            // from being lost, because it sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mFbqAnswer = null;
        int fbqFoldViewGONEVISIBLE = 0;
        boolean fbqFold = false;
        int fbqFoldMipmapUnfoldIconMipmapPackupIcon = 0;
        java.lang.String fbqQuestion = null;
        com.teltavik.nationalreading.base.FeedBackQuestionAnswerItem fbq = mFbq;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, fold stays false, so the packup_icon shows and the answer view
                // is visible with null text, as is the question.
                if (fbq != null) {
                    // read fbq.answer
                    mFbqAnswer = fbq.getAnswer();
                    // read fbq.fold
                    fbqFold = fbq.isFold();
                    // read fbq.question
                    fbqQuestion = fbq.getQuestion();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(fbqFold) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read fbq.fold ? @mipmap/unfold_icon : @mipmap/packup_icon
                fbqFoldMipmapUnfoldIconMipmapPackupIcon = fbqFold ? R.mipmap.unfold_icon : R.mipmap.packup_icon;
                // read fbq.fold ? View.GONE : View.VISIBLE
                fbqFoldViewGONEVISIBLE = fbqFold ? View.GONE : View.VISIBLE;
        }
        // Example: fold true loads unfold_icon and sets the answer GONE; fold false loads
        // packup_icon and makes the answer VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fbqQuestion);
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.mboundView2, fbqFoldMipmapUnfoldIconMipmapPackupIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mFbqAnswer);
            // Only the answer's visibility depends on fold. The question view's visibility is left
            // as the layout sets it.
            this.mboundView3.setVisibility(fbqFoldViewGONEVISIBLE);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x2, and either
     * value triggers a full pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fbq
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): fbq.fold false, @mipmap/packup_icon
        flag 3 (0x8L): fbq.fold true, @mipmap/unfold_icon
        flag 4 (0x10L): fbq.fold false, View.VISIBLE
        flag 5 (0x20L): fbq.fold true, View.GONE
    flag mapping end*/
}
