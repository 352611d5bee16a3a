/*
 * Binds the reading screen's layout to a ReadViewModel. The constructor maps the inflated view
 * tree into an indexed array, passes most views to the parent class and keeps eleven of them as
 * its own fields. Setting the model, or a change in one of its three observed LiveData values
 * (reading time, night flag, book details), sets bits in the shared mDirtyFlags mask and requests
 * a rebind. executeBindings then takes and clears that mask under the instance lock. It recomputes
 * only the groups whose bits are set and writes the reading time text, the day or night colors,
 * icons and backgrounds, and the book's cover, title, info, hits and summary into the views.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;

/**
 * Concrete binding that adds the observation and apply logic for the Read variable on top of the
 * view fields declared in ActivityReadBinding.
 */
public class ActivityReadBindingImpl extends ActivityReadBinding  {

    /**
     * Null tells mapBindings that this layout binds no included layouts through this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its fixed slot in the bindings array. The mapped slots run from 24
     * to 44, and the parent constructor call reads them back by the same index, for example
     * bottomBar at 38.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance, since the id-to-slot layout is
        // the same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_inclode, 24);
        sViewsWithIds.put(R.id.read_rv, 25);
        sViewsWithIds.put(R.id.read_ll_introduction_diagram, 26);
        sViewsWithIds.put(R.id.read_tv_title, 27);
        sViewsWithIds.put(R.id.read_ll_all, 28);
        sViewsWithIds.put(R.id.read_tv_balance, 29);
        sViewsWithIds.put(R.id.read_ptv_buy_current, 30);
        sViewsWithIds.put(R.id.read_ptv_buy_batch, 31);
        sViewsWithIds.put(R.id.read_ptv_buy_current_chapter, 32);
        sViewsWithIds.put(R.id.read_ck_enable_auto_buy_chapter, 33);
        sViewsWithIds.put(R.id.read_ptv_earn_free_coupons, 34);
        sViewsWithIds.put(R.id.read_asv, 35);
        sViewsWithIds.put(R.id.read_btn_watchAd, 36);
        sViewsWithIds.put(R.id.seek_changeChapter, 37);
        sViewsWithIds.put(R.id.bottomBar, 38);
        sViewsWithIds.put(R.id.btn_directories, 39);
        sViewsWithIds.put(R.id.img_directories, 40);
        sViewsWithIds.put(R.id.btn_dayMode, 41);
        sViewsWithIds.put(R.id.btn_fontSize, 42);
        sViewsWithIds.put(R.id.img_fontSize, 43);
        sViewsWithIds.put(R.id.read_ppv_progress, 44);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView bookCover;
    /**
     * These text views are bound only by this class, so they are held here rather than in the
     * parent, and executeBindings writes to them directly.
     */
    @NonNull
    private final android.widget.TextView readTvSubtitle;
    @NonNull
    private final android.widget.TextView readTvPriceHint;
    @NonNull
    private final android.widget.TextView readTvCurrentTime;
    @NonNull
    private final android.widget.TextView bookTitle;
    @NonNull
    private final android.widget.TextView readTvCoupon;
    @NonNull
    private final android.widget.TextView tvFontSize;
    @NonNull
    private final android.widget.TextView bookInfo;
    @NonNull
    private final android.widget.TextView bookHits;
    @NonNull
    private final android.widget.TextView bookSummary;
    @NonNull
    private final android.widget.TextView readTvStatus;

    /**
     * mapBindings walks the root's view tree and fills an array in which each view sits at its
     * slot, and the private constructor then takes views from that array.
     */
    public ActivityReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the size of the bindings array, one slot per view, 0 to 44; it must cover the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the array can be built first by mapBindings. Every index used below must match
     * the slot that mapBindings assigned for this layout.
     */
    private ActivityReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData registration slots
        // 0, 1 and 2 used in executeBindings and onFieldChange. Each cast must match the view type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[18]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[33]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[44]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[31]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[30]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[32]
            , (com.teltavik.nationalreading.widget.PressedTextView) bindings[34]
            , (com.teltavik.nationalreading.widget.ReaderView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[37]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the layout tag that mapBindings used to locate each tag-found view, so those tags
        // do not stay on the views after binding.
        this.btnLastChapter.setTag(null);
        this.btnNextChapter.setTag(null);
        this.imgDayMode.setTag(null);
        // Slots 0 to 23 hold the views found by tag rather than by id; this class takes its own
        // fields from those slots.
        this.bookCover = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.bookCover.setTag(null);
        this.readTvSubtitle = (android.widget.TextView) bindings[10];
        this.readTvSubtitle.setTag(null);
        this.readTvPriceHint = (android.widget.TextView) bindings[12];
        this.readTvPriceHint.setTag(null);
        this.readTvCurrentTime = (android.widget.TextView) bindings[16];
        this.readTvCurrentTime.setTag(null);
        this.bookTitle = (android.widget.TextView) bindings[2];
        this.bookTitle.setTag(null);
        this.readTvCoupon = (android.widget.TextView) bindings[20];
        this.readTvCoupon.setTag(null);
        this.tvFontSize = (android.widget.TextView) bindings[23];
        this.tvFontSize.setTag(null);
        this.bookInfo = (android.widget.TextView) bindings[3];
        this.bookInfo.setTag(null);
        this.bookHits = (android.widget.TextView) bindings[4];
        this.bookHits.setTag(null);
        this.bookSummary = (android.widget.TextView) bindings[5];
        this.bookSummary.setTag(null);
        this.readTvStatus = (android.widget.TextView) bindings[8];
        this.readTvStatus.setTag(null);
        this.readBottomMenu.setTag(null);
        this.readBuy.setTag(null);
        this.readDl.setTag(null);
        this.readIvTitleBarReturn.setTag(null);
        this.readTopMenu.setTag(null);
        this.readTvAllPrice.setTag(null);
        this.readTvContent.setTag(null);
        this.readTvPrice.setTag(null);
        this.readTvTitleBarTitle.setTag(null);
        this.tvDayMode.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must run last, after every field is assigned, because the bind pass it schedules writes
        // into those views.
        invalidateAll();
    }

    /**
     * Marks everything as needing a rebind and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x10 is present in each of the
                // three group masks 0x19, 0x1a and 0x1c, so the next pass recomputes all groups.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings; the view updates happen there and not in this call.
        requestRebind();
    }

    /**
     * Reports whether a bind pass still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setRead or a LiveData change, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id. Only id 29, the same id setRead passes to
     * notifyPropertyChanged, is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setRead((com.teltavik.nationalreading.ui.viewModel.ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then registers null in all three slots and falls
     * back to defaults: no time text, day mode and empty book fields.
     */
    public void setRead(@Nullable com.teltavik.nationalreading.ui.viewModel.ReadViewModel Read) {
        // The field is assigned before the flag is raised, so the pass that the flag triggers
        // reads the new model.
        this.mRead = Read;
        synchronized(this) {
            // 0x8 is present in all three group masks, so replacing the model refreshes the time,
            // night and book groups together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        // Requests the pass that applies the new model; notifyPropertyChanged only tells this
        // binding's own listeners about id 29.
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData by its registration slot. The slot numbers are the
     * ones passed to updateLiveDataRegistration in executeBindings; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadCurrentReadingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReadIsNight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReadBookData((androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only the reading-time group dirty. Its bit 0x1 is present in 0x19 and in neither of
     * the other two group masks.
     */
    private boolean onChangeReadCurrentReadingTime(androidx.lifecycle.MutableLiveData<java.lang.String> ReadCurrentReadingTime, int fieldId) {
        // Only field id 0 marks the group dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the night group, mask 0x1a.
     */
    private boolean onChangeReadIsNight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReadIsNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the book group, mask 0x1c.
     */
    private boolean onChangeReadBookData(androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase> ReadBookData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it computes new values for each dirty group,
     * then it writes them to the views, so a group whose bits are clear leaves its views
     * untouched.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so that the whole pass works with one model even if setRead is called
        // meanwhile.
        com.teltavik.nationalreading.ui.viewModel.ReadViewModel Read = mRead;
        androidx.lifecycle.MutableLiveData<java.lang.String> readCurrentReadingTime = null;
        java.lang.String readCurrentReadingTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> readIsNight = null;
        boolean readIsNightValue = false;
        androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookDetailsBase> readBookData = null;
        com.teltavik.nationalreading.base.BookDetailsBase readBookDataValue = null;
        java.lang.String readBookDataCover = null;
        java.lang.String readBookDataAuthor = null;
        java.lang.String readBookDataTitle = null;
        java.lang.String readBookDataSummary = null;
        int readBookDataHits = 0;
        java.lang.String readBookDataClassifyName = null;
        java.lang.String readBookDataWordNumS = null;
        java.lang.String bookInfoText = null;
        java.lang.String bookHitsText = null;
        int bookTitleTextColor = 0;
        int readTvSubtitleTextColor = 0;
        int readTvAllPriceTextColor = 0;
        android.graphics.drawable.Drawable readBottomMenuBackground = null;
        int readTvContentTextColor = 0;
        int bookInfoTextColor = 0;
        int readIvTitleBarReturnIcon = 0;
        int btnLastChapterTextColor = 0;
        java.lang.String tvDayModeText = null;
        int imgDayModeIcon = 0;
        int readTvTitleBarTitleTextColor = 0;
        int readTvCouponTextColor = 0;
        int tvFontSizeTextColor = 0;
        int btnNextChapterTextColor = 0;
        int readTopMenuBackgroundColor = 0;
        int tvDayModeTextColor = 0;
        int readTvPriceHintTextColor = 0;
        int readTvStatusTextColor = 0;
        int readBuyBackgroundColor = 0;
        int bookHitsTextColor = 0;
        int readTvPriceTextColor = 0;

        // Trace: a night-flag change sets only 0x2. Then 0x2 & 0x19 is 0, so this group is
        // skipped, while 0x2 & 0x1a is 0x2, so only the night group runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (Read != null) {
                    // read Read.getCurrentReadingTime()
                    readCurrentReadingTime = Read.getCurrentReadingTime();
                }
            // Registration in slot 0 is refreshed on every run of this group, so a new model's
            // LiveData is the one observed from now on. Without a model the slot gets null.
            updateLiveDataRegistration(0, readCurrentReadingTime);

            if (readCurrentReadingTime != null) {
                // read Read.getCurrentReadingTime().getValue()
                readCurrentReadingTimeValue = readCurrentReadingTime.getValue();
            }
        }
        // Runs on a night-flag change, a new model or a full invalidate. Each color is resolved
        // through the view it will be applied to.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (Read != null) {
                    // read Read.isNight()
                    readIsNight = Read.isNight();
                }
            // Slot 1 is matched by case 1 in onFieldChange.
            updateLiveDataRegistration(1, readIsNight);

            // a missing value counts as day mode
            readIsNightValue = androidx.databinding.ViewDataBinding.safeUnbox(readIsNight != null ? readIsNight.getValue() : null);

            if ((dirtyFlags & 0x1aL) != 0) {
                // records which branch of every night mode condition is in use
                if(readIsNightValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }

                // read ReadIsNight ? @color/white : @color/black
                bookTitleTextColor = ((readIsNightValue) ? (getColorFromResource(bookTitle, R.color.white)) : (getColorFromResource(bookTitle, R.color.black)));
                // read ReadIsNight ? @color/blackText : @color/read_textColor
                readTvSubtitleTextColor = ((readIsNightValue) ? (getColorFromResource(readTvSubtitle, R.color.blackText)) : (getColorFromResource(readTvSubtitle, R.color.read_textColor)));
                // read ReadIsNight ? @color/blackText : @color/read_textColor
                readTvAllPriceTextColor = ((readIsNightValue) ? (getColorFromResource(readTvAllPrice, R.color.blackText)) : (getColorFromResource(readTvAllPrice, R.color.read_textColor)));
                // read ReadIsNight ? @drawable/black_top_bg : @drawable/white_top_bg
                readBottomMenuBackground = ((readIsNightValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(readBottomMenu.getContext(), R.drawable.black_top_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(readBottomMenu.getContext(), R.drawable.white_top_bg)));
                // read ReadIsNight ? @color/blackText : @color/read_tool_day_text_color
                readTvContentTextColor = ((readIsNightValue) ? (getColorFromResource(readTvContent, R.color.blackText)) : (getColorFromResource(readTvContent, R.color.read_tool_day_text_color)));
                // read ReadIsNight ? @color/white : @color/black
                bookInfoTextColor = ((readIsNightValue) ? (getColorFromResource(bookInfo, R.color.white)) : (getColorFromResource(bookInfo, R.color.black)));
                // read ReadIsNight ? @mipmap/night_back_icon : @mipmap/back_icon
                readIvTitleBarReturnIcon = ((readIsNightValue) ? (R.mipmap.night_back_icon) : (R.mipmap.back_icon));
                // read ReadIsNight ? @color/read_tool_night_text_color : @color/read_tool_day_text_color
                btnLastChapterTextColor = ((readIsNightValue) ? (getColorFromResource(btnLastChapter, R.color.read_tool_night_text_color)) : (getColorFromResource(btnLastChapter, R.color.read_tool_day_text_color)));
                // read ReadIsNight ? @string/dayMode : @string/nightMode
                tvDayModeText = ((readIsNightValue) ? (tvDayMode.getResources().getString(R.string.dayMode)) : (tvDayMode.getResources().getString(R.string.nightMode)));
                // read ReadIsNight ? @mipmap/night_mode_icon : @mipmap/day_mode_icon
                imgDayModeIcon = ((readIsNightValue) ? (R.mipmap.night_mode_icon) : (R.mipmap.day_mode_icon));
                // read ReadIsNight ? @color/read_tool_night_text_color : @color/black
                readTvTitleBarTitleTextColor = ((readIsNightValue) ? (getColorFromResource(readTvTitleBarTitle, R.color.read_tool_night_text_color)) : (getColorFromResource(readTvTitleBarTitle, R.color.black)));
                // read ReadIsNight ? @color/read_tool_night_text_color : @color/read_tool_day_text_color
                readTvCouponTextColor = ((readIsNightValue) ? (getColorFromResource(readTvCoupon, R.color.read_tool_night_text_color)) : (getColorFromResource(readTvCoupon, R.color.read_tool_day_text_color)));
                // read ReadIsNight ? @color/read_tool_night_text_color : @color/read_tool_day_text_color
                tvFontSizeTextColor = ((readIsNightValue) ? (getColorFromResource(tvFontSize, R.color.read_tool_night_text_color)) : (getColorFromResource(tvFontSize, R.color.read_tool_day_text_color)));
                // read ReadIsNight ? @color/read_tool_night_text_color : @color/read_tool_day_text_color
                btnNextChapterTextColor = ((readIsNightValue) ? (getColorFromResource(btnNextChapter, R.color.read_tool_night_text_color)) : (getColorFromResource(btnNextChapter, R.color.read_tool_day_text_color)));
                // read ReadIsNight ? @color/night_mode_color : @color/white
                readTopMenuBackgroundColor = ((readIsNightValue) ? (getColorFromResource(readTopMenu, R.color.night_mode_color)) : (getColorFromResource(readTopMenu, R.color.white)));
                // read ReadIsNight ? @color/read_tool_night_text_color : @color/read_tool_day_text_color
                tvDayModeTextColor = ((readIsNightValue) ? (getColorFromResource(tvDayMode, R.color.read_tool_night_text_color)) : (getColorFromResource(tvDayMode, R.color.read_tool_day_text_color)));
                // read ReadIsNight ? @color/blackText : @color/read_textColor
                readTvPriceHintTextColor = ((readIsNightValue) ? (getColorFromResource(readTvPriceHint, R.color.blackText)) : (getColorFromResource(readTvPriceHint, R.color.read_textColor)));
                // read ReadIsNight ? @color/blackText : @color/read_textColor
                readTvStatusTextColor = ((readIsNightValue) ? (getColorFromResource(readTvStatus, R.color.blackText)) : (getColorFromResource(readTvStatus, R.color.read_textColor)));
                // read ReadIsNight ? @color/read_tool_night_text_color : @color/black_7e
                readBuyBackgroundColor = ((readIsNightValue) ? (getColorFromResource(readBuy, R.color.read_tool_night_text_color)) : (getColorFromResource(readBuy, R.color.black_7e)));
                // read ReadIsNight ? @color/white : @color/black
                bookHitsTextColor = ((readIsNightValue) ? (getColorFromResource(bookHits, R.color.white)) : (getColorFromResource(bookHits, R.color.black)));
                // read ReadIsNight ? @color/blackText : @color/read_textColor
                readTvPriceTextColor = ((readIsNightValue) ? (getColorFromResource(readTvPrice, R.color.blackText)) : (getColorFromResource(readTvPrice, R.color.read_textColor)));
        }
        // Book group, mask 0x1c: bit 0x4 from a book-data change, plus the model and
        // full-invalidate bits.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (Read != null) {
                    // read Read.getBookData()
                    readBookData = Read.getBookData();
                }
            // Slot 2 is matched by case 2 in onFieldChange.
            updateLiveDataRegistration(2, readBookData);

            if (readBookData != null) {
                // read Read.getBookData().getValue()
                readBookDataValue = readBookData.getValue();
            }

            // When the value is null, every field keeps its default. The hits text then becomes
            // "0人气", and the info text, built by string concatenation, reads "null·null·null".
            // With author A, class C and word count W it reads "A·C·W".
            if (readBookDataValue != null) {
                // read Read.getBookData().getValue().getCover()
                readBookDataCover = readBookDataValue.getCover();
                // read Read.getBookData().getValue().getAuthor()
                readBookDataAuthor = readBookDataValue.getAuthor();
                // read Read.getBookData().getValue().getTitle()
                readBookDataTitle = readBookDataValue.getTitle();
                // read Read.getBookData().getValue().getSummary()
                readBookDataSummary = readBookDataValue.getSummary();
                // read Read.getBookData().getValue().getHits()
                readBookDataHits = readBookDataValue.getHits();
                // read Read.getBookData().getValue().getClassifyName()
                readBookDataClassifyName = readBookDataValue.getClassifyName();
                // read Read.getBookData().getValue().getWordNumS()
                readBookDataWordNumS = readBookDataValue.getWordNumS();
            }

                // read String.valueOf(Read.getBookData().getValue().getHits()) + "人气"
                bookHitsText = (java.lang.String.valueOf(readBookDataHits)) + ("人气");
                // read Read.getBookData().getValue().getAuthor() + "·" + Read.getBookData().getValue().getClassifyName() + "·" + Read.getBookData().getValue().getWordNumS()
                bookInfoText = (((((readBookDataAuthor) + ("·")) + (readBookDataClassifyName)) + ("·")) + (readBookDataWordNumS));
        }

        // Writes the night-group values computed above. It runs under the same mask as the compute
        // step, so the locals are never left at their zero defaults here.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnLastChapter.setTextColor(btnLastChapterTextColor);
            this.btnNextChapter.setTextColor(btnNextChapterTextColor);
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.imgDayMode, imgDayModeIcon);
            this.readTvSubtitle.setTextColor(readTvSubtitleTextColor);
            this.readTvPriceHint.setTextColor(readTvPriceHintTextColor);
            this.bookTitle.setTextColor(bookTitleTextColor);
            this.readTvCoupon.setTextColor(readTvCouponTextColor);
            this.tvFontSize.setTextColor(tvFontSizeTextColor);
            this.bookInfo.setTextColor(bookInfoTextColor);
            this.bookHits.setTextColor(bookHitsTextColor);
            this.readTvStatus.setTextColor(readTvStatusTextColor);
            // readBuy and readTopMenu hold color ints that are turned into drawables before being
            // set, while readBottomMenu already holds a drawable resource.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.readBottomMenu, readBottomMenuBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.readBuy, androidx.databinding.adapters.Converters.convertColorToDrawable(readBuyBackgroundColor));
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImage(this.readIvTitleBarReturn, readIvTitleBarReturnIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.readTopMenu, androidx.databinding.adapters.Converters.convertColorToDrawable(readTopMenuBackgroundColor));
            this.readTvAllPrice.setTextColor(readTvAllPriceTextColor);
            this.readTvContent.setTextColor(readTvContentTextColor);
            this.readTvPrice.setTextColor(readTvPriceTextColor);
            this.readTvTitleBarTitle.setTextColor(readTvTitleBarTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayMode, tvDayModeText);
            this.tvDayMode.setTextColor(tvDayModeTextColor);
        }
        // The bar title view gets the same book title as bookTitle. Its color comes from the night
        // group, which can change independently.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The cover string can be null when no book data is present, and it is passed on as
            // is.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.bookCover, readBookDataCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, readBookDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookInfo, bookInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookHits, bookHitsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookSummary, readBookDataSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readTvTitleBarTitle, readBookDataTitle);
        }
        // Runs last, and only when the mask selects the reading-time group. A null value is passed
        // to setText as is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readTvCurrentTime, readCurrentReadingTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
