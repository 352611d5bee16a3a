/*
 * Shows the book behind a BookCommentsViewModel on the comments screen by feeding its bookData
 * LiveData into a cover image, a title and an author line. mapBindings fills ten slots: 0 to 3 are
 * the root and the three views that receive values, 4 to 9 are the id-mapped views handed to the
 * superclass. Three dirty bits drive the work: 0x1 when the LiveData value changes, 0x2 when a new
 * model is set, 0x4 from invalidateAll. executeBindings takes and clears those bits under the
 * object lock, re-registers the LiveData observer, reads the book fields and writes them to the
 * views, while onFieldChange turns LiveData updates back into dirty bits.
 */
package com.teltavik.nationalreading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityBookCommentsBindingImpl extends ActivityBookCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 4 to 9 are indices into the bindings array and must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bc_ratingbar, 4);
        sViewsWithIds.put(R.id.bc_tv_all_comment, 5);
        sViewsWithIds.put(R.id.bc_magic_indicator, 6);
        sViewsWithIds.put(R.id.bc_vp, 7);
        sViewsWithIds.put(R.id.bc_pll_write_comment, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityBookCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, three value-bearing views, and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the bookData LiveData observed through slot 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[8]
            , (com.hedgehog.ratingbar.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view drops the tag it carried from the layout once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs even if no model is ever set, writing null values to the three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings tests, so a full refresh
                // always rereads every value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the bookComments variable id, the same one passed to notifyPropertyChanged.
        if (7 == variableId) {
            setBookComments((com.teltavik.nationalreading.ui.viewModel.BookCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookComments(@Nullable com.teltavik.nationalreading.ui.viewModel.BookCommentsViewModel BookComments) {
        this.mBookComments = BookComments;
        synchronized(this) {
            // Set under the same lock executeBindings uses to snapshot and clear the flags, so the
            // bit is not lost mid-pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Schedules a pass instead of touching views on the calling thread.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBookCommentsBookData((androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookCommentsBookData(androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase> BookCommentsBookData, int fieldId) {
        // A LiveData update arrives as fieldId 0; returning true tells the base class to schedule
        // a rebind.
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
            // Copying then zeroing means a change arriving during the pass sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavik.nationalreading.base.BookDetailsBase bookCommentsBookDataGetValue = null;
        java.lang.String authorZu = null;
        com.teltavik.nationalreading.ui.viewModel.BookCommentsViewModel bookComments = mBookComments;
        androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase> bookCommentsBookData = null;
        java.lang.String bookDataTitle = null;
        java.lang.String bookDataCover = null;
        java.lang.String bookDataAuthor = null;

        // Any of the three bits, such as 0x1 after a LiveData update, leads to rereading all three
        // book values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bookComments != null) {
                    // read bookComments.bookData
                    bookCommentsBookData = bookComments.getBookData();
                }
                // Runs even when the LiveData is null, so a replaced or cleared model stops being
                // observed.
                updateLiveDataRegistration(0, bookCommentsBookData);


                if (bookCommentsBookData != null) {
                    // read bookComments.bookData.getValue()
                    bookCommentsBookDataGetValue = bookCommentsBookData.getValue();
                }


                // With no book value yet, title, cover and author stay null.
                if (bookCommentsBookDataGetValue != null) {
                    // read bookComments.bookData.getValue().title
                    bookDataTitle = bookCommentsBookDataGetValue.getTitle();
                    // read bookComments.bookData.getValue().cover
                    bookDataCover = bookCommentsBookDataGetValue.getCover();
                    // read bookComments.bookData.getValue().author
                    bookDataAuthor = bookCommentsBookDataGetValue.getAuthor();
                }

                // Example: an author value "Smith" becomes "Smith/著".
                authorZu = bookDataAuthor + "/著";


        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cover string goes to the project's loadImageBook adapter unchanged, possibly
            // null.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, bookDataCover);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, avoiding
            // needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authorZu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
