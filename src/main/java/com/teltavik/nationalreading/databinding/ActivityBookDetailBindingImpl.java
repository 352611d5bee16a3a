/*
 * Binds the book detail layout to a BookDetailViewModel. The constructor maps 37 view slots,
 * passes most of them to the base class and keeps ten more privately, then schedules a first pass.
 * setBook and changes to the model's bookData LiveData each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, reads the current BookDetailsBase value and
 * writes the title, cover, score, state, hits, word count, summary, type, shelf label and
 * last-read chapter into the views. All reads and writes of mDirtyFlags happen while holding the
 * binding's own lock.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.BookDetailsBase;
import com.teltavik.nationalreading.base.ChapterContentsBase;
import com.teltavik.nationalreading.ui.viewModel.BookDetailViewModel;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * Null because no included layouts are expanded when the views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 14 to 36 are found through this table
     * and slots 0 to 13 without it. The constructor reads each slot by these same numbers, so
     * moving a view to another slot means changing both places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bd_srl, 14);
        sViewsWithIds.put(R.id.bd_nsv, 15);
        sViewsWithIds.put(R.id.bd_iv_top, 16);
        sViewsWithIds.put(R.id.bd_ratingbar, 17);
        sViewsWithIds.put(R.id.bd_pll_supporting_works, 18);
        sViewsWithIds.put(R.id.bd_tv_supporting_works, 19);
        sViewsWithIds.put(R.id.bd_piv_book_intro_toggle, 20);
        sViewsWithIds.put(R.id.bd_pll_contents, 21);
        sViewsWithIds.put(R.id.bd_pll_fan_list, 22);
        sViewsWithIds.put(R.id.bd_rv_fan_list, 23);
        sViewsWithIds.put(R.id.btn_commentBook, 24);
        sViewsWithIds.put(R.id.bd_rv_comments, 25);
        sViewsWithIds.put(R.id.bd_ptv_sp, 26);
        sViewsWithIds.put(R.id.bd_ll_grab_couch, 27);
        sViewsWithIds.put(R.id.bd_ptv_grab_couch, 28);
        sViewsWithIds.put(R.id.bd_pll_like, 29);
        sViewsWithIds.put(R.id.bd_ptv_change_it, 30);
        sViewsWithIds.put(R.id.bd_rv_recommend_similarity, 31);
        sViewsWithIds.put(R.id.bd_lsv, 32);
        sViewsWithIds.put(R.id.bd_toolbar, 33);
        sViewsWithIds.put(R.id.iv_titleBar_return, 34);
        sViewsWithIds.put(R.id.bd_ll, 35);
        sViewsWithIds.put(R.id.bd_ptv_read_now, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the cover through loadImageBook.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    /**
     * Receives the last-read chapter text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the same online-state text as mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the title, which the title bar also shows.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the score followed by the fixed suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the online-state text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the hits text, which mboundView8 also shows.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the word count text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the hits text again.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Asks mapBindings for 37 slots because 36 is the highest index in sViewsWithIds, then hands
     * the filled array to the private constructor.
     */
    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observable slots; slot 0 holds the bookData LiveData. Each
     * array entry is cast to the type the layout is expected to hold, so a type change in the
     * layout fails here with a ClassCastException.
     */
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExpandableTextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[32]
            , (com.teltavik.nationalreading.widget.BounceNestedScrollView) bindings[15]
            , (com.teltavik.nationalreading.widget.PressedImageView) bindings[20]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[21]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[22]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[29]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[18]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[13]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[30]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[28]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[36]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[26]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[4]
            , (com.hedgehog.ratingbar.RatingBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared once the views are held by reference.
        this.bdEtvBookIntro.setTag(null);
        this.bdPtvAddBookshelf.setTag(null);
        this.bdPtvType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitleBarTitle.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, one of the three bits in the 0x7 mask that executeBindings
     * checks, so the next pass recomputes and rewrites every view whatever bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any flag change until executeBindings takes and clears the bits.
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
     * Only id 5 maps to the book variable. Any other id returns false and changes nothing. A
     * non-BookDetailViewModel object under id 5 throws from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBook((BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then finds no LiveData, clears the observation and writes null
     * texts, the zero score and the zero-state text.
     */
    @Override
    public void setBook(@Nullable BookDetailViewModel Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings. Any other id returns false, so
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookBookData((androidx.lifecycle.MutableLiveData<BookDetailsBase>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change. Returning true after setting 0x1 lets the base class
     * schedule a rebind.
     */
    private boolean onChangeBookBookData(androidx.lifecycle.MutableLiveData<BookDetailsBase> BookData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change that arrives while the views
     * are being written sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bookScoreInteger = 0;
        java.lang.String bookInBookShelfText = null;
        ChapterContentsBase bookLastReadChapter = null;
        // These starting values are used only when the 0x7 block runs. When it is skipped, no view
        // is written.
        boolean bookOnlinestateD = 0 == 0;
        BookDetailsBase bookBookDataValue = null;
        java.lang.String bookScoreInteger0 = null;
        BookDetailViewModel book = mBook;
        java.lang.String bookBookDataGetCover = null;
        int bookLastReadChapterOrderNum = 0;
        java.lang.String bookLastReadChapterChapterName = null;
        java.lang.String bookLastReadChapterText = null;
        java.lang.String bookBookDataClassifyName = null;
        androidx.lifecycle.MutableLiveData<BookDetailsBase> bookBookData = null;
        java.lang.String bookOnlineStateText = null;
        boolean bookBookDataInBookShelf = false;
        java.lang.String bookBookDataWordNumS = null;
        java.lang.String bookBookDataGetTitle = null;
        java.lang.String bookBookDataSummary = null;
        int bookBookDataOnlineState = 0;
        java.lang.String bookBookDataGeHits = null;

        // The three bits are 0x1 (the LiveData value changed), 0x2 (a new model was set) and 0x4
        // (invalidateAll). Any one of them recomputes every derived value.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, bookBookData stays null, so the registration below drops slot
                // 0.
                if (book != null) {
                    // read book.bookData
                    bookBookData = book.getBookData();
                }
                // Registers before reading, so the binding always observes whichever LiveData the
                // model returns now. Without this step, later value changes would never reach
                // onFieldChange.
                updateLiveDataRegistration(0, bookBookData);


                // The value can be null before the LiveData has been set. Every getter below is
                // then skipped and the defaults above stand.
                if (bookBookData != null) {
                    // read book.bookData.getValue()
                    bookBookDataValue = bookBookData.getValue();
                }


                if (bookBookDataValue != null) {
                    // read book.bookData.getValue().getTitle()
                    bookBookDataGetTitle = bookBookDataValue.getTitle();
                    // read book.bookData.getValue().getCover()
                    bookBookDataGetCover = bookBookDataValue.getCover();
                    // read book.bookData.getValue().geHits()
                    bookBookDataGeHits = bookBookDataValue.geHits();
                    // read book.bookData.getValue().getSummary()
                    bookBookDataSummary = bookBookDataValue.getSummary();
                    // read book.bookData.getValue().getInBookShelf()
                    bookBookDataInBookShelf = bookBookDataValue.getInBookShelf();
                    // read book.bookData.getValue().getClassifyName()
                    bookBookDataClassifyName = bookBookDataValue.getClassifyName();
                    // read book.bookData.getValue().getOnlineState()
                    bookBookDataOnlineState = bookBookDataValue.getOnlineState();
                    // read book.bookData.getValue().getScore()
                    bookScoreInteger = bookBookDataValue.getScore();
                    // read book.bookData.getValue().getLastReadChapter()
                    bookLastReadChapter = bookBookDataValue.getLastReadChapter();
                    // read book.bookData.getValue().getWordNumS()
                    bookBookDataWordNumS = bookBookDataValue.getWordNumS();
                }
            // Marks the shelf branch in the local copy of the flags only: 0x10 when the book is on
            // the shelf, 0x8 when it is not.
            if((dirtyFlags & 0x7L) != 0) {
                if(bookBookDataInBookShelf) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read book.bookData.getValue().getInBookShelf() ? @string/remove_bookshelf : @string/add_bookshelf
            bookInBookShelfText = ((bookBookDataInBookShelf) ? (bdPtvAddBookshelf.getResources().getString(R.string.remove_bookshelf)) : (bdPtvAddBookshelf.getResources().getString(R.string.add_bookshelf)));
            // read book.bookData.getValue().getOnlineState() == 0
            bookOnlinestateD = (bookBookDataOnlineState) == (0);
            // read book.bookData.getValue().getScore() followed by the score suffix
            bookScoreInteger0 = (bookScoreInteger) + ("\u5206");

            // The score text is now the int score plus the fixed suffix; with no data it is 0 plus
            // the suffix. State 0 selects the first text, so missing data also shows that text.
            // 0x40 and 0x20 mark which side was taken, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(bookOnlinestateD) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // With no last-read chapter, the number stays 0 and the name null, so the text becomes
            // the prefix, 0, the chapter suffix, a space and "null" through string concatenation.
            // For example, orderNum 12 with a name gives the prefix, 12, the suffix, a space and
            // that name.
            if (bookLastReadChapter != null) {
                // read book.bookData.getValue().getLastReadChapter().getOrderNum()
                bookLastReadChapterOrderNum = bookLastReadChapter.getOrderNum();
                // read book.bookData.getValue().getLastReadChapter().getChapterName()
                bookLastReadChapterChapterName = bookLastReadChapter.getChapterName();
            }
            // online state 0 shows the serialising text, anything else the finished text
            bookOnlineStateText = ((bookOnlinestateD) ? ("\u8fde\u8f7d\u4e2d") : ("\u5b8c\u7ed3"));
            // last read chapter number followed by its name
            bookLastReadChapterText = "\u5df2\u8bfb:\u7b2c"+(bookLastReadChapterOrderNum)+"\u7ae0 "+(bookLastReadChapterChapterName);
        }

        // Uses the same mask as the computation, so a view never receives a value that was not
        // computed in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdEtvBookIntro, bookBookDataSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdPtvAddBookshelf, bookInBookShelfText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdPtvType, bookBookDataClassifyName);
            // The cover string, null when there is no data, goes to the project's loadImageBook
            // adapter.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, bookBookDataGetCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bookLastReadChapterText);
            // The online-state text goes to two views, here and mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bookOnlineStateText);
            // The title goes to both the content view and the title bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookBookDataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookScoreInteger0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookOnlineStateText);
            // The hits text is written to both mboundView6 and mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bookBookDataGeHits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bookBookDataWordNumS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bookBookDataGeHits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBarTitle, bookBookDataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
