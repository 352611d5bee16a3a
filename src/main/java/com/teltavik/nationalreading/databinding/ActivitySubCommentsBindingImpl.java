/*
 * Keeps the top of the sub-comment screen in step with the view model. setSc stores the view model
 * and marks it dirty, onFieldChange marks bookData or commentData dirty when their LiveData values
 * change, and requestRebind leads to executeBindings. That pass reads the dirty bits once and
 * refreshes only the half of the header whose inputs changed. updateLiveDataRegistration ties
 * local field 0 to bookData and field 1 to commentData, and onFieldChange switches on those same
 * indexes.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

/**
 * Fills the book row (cover, title) from sc.bookData and the parent comment (avatar, name, content)
 * from sc.commentData. Dirty bits: 0x1 bookData, 0x2 commentData, 0x4 the sc variable, 0x8
 * everything.
 */
public class ActivitySubCommentsBindingImpl extends ActivitySubCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // activity_sub_comments includes no other layouts.
        sIncludes = null;
        // Slots 1 to 5 are the tagged views that carry expressions; the views below carry only ids.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes cast in the private constructor; for example,
        // sc_edit_search at 11 becomes scEditSearch through bindings[11].
        sViewsWithIds.put(R.id.sc_ratingbar, 6);
        sViewsWithIds.put(R.id.sc_rw_ratingbar, 7);
        sViewsWithIds.put(R.id.sc_mm, 8);
        sViewsWithIds.put(R.id.sc_rv, 9);
        sViewsWithIds.put(R.id.sc_sv, 10);
        sViewsWithIds.put(R.id.sc_edit_search, 11);
        sViewsWithIds.put(R.id.sc_ptv_send_comment, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Book cover, filled through loadImageBook in executeBindings.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Commenter avatar, filled through loadImage. mboundView2 takes the book title, mboundView4
     * the user name and mboundView5 the comment content.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivitySubCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five bound views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: bookData is field 0 and commentData field 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[12]
            , (com.hedgehog.ratingbar.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hedgehog.ratingbar.RatingBar) bindings[7]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view loses the tag mapBindings used to find it; the root is then linked to
        // this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills both halves of the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 wipes any pending partial bits. No update is lost, because 0x8
                // falls inside both 0xd and 0xe, so every view is rewritten anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the field starts with every bit
            // set and invalidateAll then sets 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the generated id of sc.
        if (33 == variableId) {
            // Any other id returns false, so the caller knows this layout has no such variable.
            setSc((com.teltavik.nationalreading.ui.viewModel.SubCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSc(@Nullable com.teltavik.nationalreading.ui.viewModel.SubCommentsViewModel Sc) {
        // The view model is stored before the dirty bit is set, so the pass that clears 0x4
        // already sees the new one.
        this.mSc = Sc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on this binding that property 33 changed. The old view
        // model's LiveData stays registered until executeBindings swaps it.
        notifyPropertyChanged(33);
        // Schedules executeBindings. Several changes before that pass are merged into one, because
        // the bits are ORed together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for bookData, 1 for
        // commentData. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeScBookData((androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase>) object, fieldId);
            case 1 :
                return onChangeScCommentData((androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.CommentBase>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScBookData(androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase> ScBookData, int fieldId) {
        // Only field id 0 is accepted. Returning true lets the base class request a rebind; false
        // leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScCommentData(androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.CommentBase> ScCommentData, int fieldId) {
        // Same check as for bookData, but it sets 0x2, so only the comment half of the header is
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setSc runs
        // meanwhile.
        com.teltavik.nationalreading.ui.viewModel.SubCommentsViewModel sc = mSc;
        androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase> scBookData = null;
        com.teltavik.nationalreading.base.BookDetailsBase scBookDataGetValue = null;
        java.lang.String scBookDataCover = null;
        java.lang.String scBookDataTitle = null;
        androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.CommentBase> scCommentData = null;
        com.teltavik.nationalreading.base.CommentBase scCommentDataGetValue = null;
        java.lang.String scCommentDataAvatar = null;
        java.lang.String scCommentDataUserName = null;
        java.lang.String scCommentDataContent = null;

        // 0xd is bookData (0x1), the sc variable (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // A null sc leaves scBookData null, and every value derived after it stays null
                // too.
                if (sc != null) {
                    // read sc.bookData
                    scBookData = sc.getBookData();
                }
                // Registered even when null, so a previous view model's LiveData stops being
                // observed.
                updateLiveDataRegistration(0, scBookData);

                // getValue is null when nothing has been set on the LiveData yet, and then cover
                // and title stay null.
                if (scBookData != null) {
                    // read sc.bookData.getValue()
                    scBookDataGetValue = scBookData.getValue();
                }

                // Worked example: sc is set but bookData holds null, so cover and title reach the
                // views as null and the title's setText receives null instead of keeping the old
                // book.
                if (scBookDataGetValue != null) {
                    // read sc.bookData.getValue().cover
                    scBookDataCover = scBookDataGetValue.getCover();
                    // read sc.bookData.getValue().title
                    scBookDataTitle = scBookDataGetValue.getTitle();
                }
        }
        // 0xe is commentData (0x2), the sc variable (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // Same chain for the comment: a null at any step leaves avatar, user name and
                // content null.
                if (sc != null) {
                    // read sc.commentData
                    scCommentData = sc.getCommentData();
                }
                // Index 1 must match case 1 in onFieldChange and fit within the local field count
                // of 2 passed to super.
                updateLiveDataRegistration(1, scCommentData);

                if (scCommentData != null) {
                    // read sc.commentData.getValue()
                    scCommentDataGetValue = scCommentData.getValue();
                }

                // All three strings come from one getValue result, so the avatar, name and content
                // always describe the same comment.
                if (scCommentDataGetValue != null) {
                    // read sc.commentData.getValue().avatar
                    scCommentDataAvatar = scCommentDataGetValue.getAvatar();
                    // read sc.commentData.getValue().userName
                    scCommentDataUserName = scCommentDataGetValue.getUserName();
                    // read sc.commentData.getValue().content
                    scCommentDataContent = scCommentDataGetValue.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // View writes come after all reads and use the same masks. Example: dirty bits of 0x2
            // (commentData only) give 0x2 & 0xd = 0, so the cover and title are not touched, while
            // 0x2 & 0xe = 0x2 rewrites the avatar, name and content.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, scBookDataCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scBookDataTitle);
        }
        // setSc's 0x4 matches both masks, so swapping the view model refreshes the whole header.
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar goes through loadImage and the cover above through loadImageBook; both
            // are static methods of BindingAdapterKt.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.mboundView3, scCommentDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scCommentDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scCommentDataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
