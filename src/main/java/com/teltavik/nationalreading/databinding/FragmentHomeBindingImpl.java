/*
 * Binds the home screen layout to a HomeViewModel and keeps the "free today" book card in step
 * with the view model's freeBooks LiveData. The constructor maps the 27 views of the inflated tree
 * into an array. It hands most of them to the parent class, keeps three unnamed ones in local
 * fields, and schedules a first pass. setHome and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the instance lock,
 * reads the book once, and writes the card's visibility, cover, title, author and summary.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 26 are found this way,
        // while slots 0 to 5 hold the root and the views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_banner, 6);
        sViewsWithIds.put(R.id.home_pll_title_ss, 7);
        sViewsWithIds.put(R.id.home_pll_classification, 8);
        sViewsWithIds.put(R.id.home_pll_ranking, 9);
        sViewsWithIds.put(R.id.home_pll_book_list, 10);
        sViewsWithIds.put(R.id.home_pll_end, 11);
        sViewsWithIds.put(R.id.home_sl, 12);
        sViewsWithIds.put(R.id.home_tv_ft_title, 13);
        sViewsWithIds.put(R.id.home_tv_ft_time, 14);
        sViewsWithIds.put(R.id.home_cl_ft, 15);
        sViewsWithIds.put(R.id.home_ll, 16);
        sViewsWithIds.put(R.id.home_rv_xiaobian_recommended, 17);
        sViewsWithIds.put(R.id.home_pll_all, 18);
        sViewsWithIds.put(R.id.home_pll_changeit, 19);
        sViewsWithIds.put(R.id.home_tv_title, 20);
        sViewsWithIds.put(R.id.home_tv_author, 21);
        sViewsWithIds.put(R.id.home_tv_introduction, 22);
        sViewsWithIds.put(R.id.home_rv_good_reputation, 23);
        sViewsWithIds.put(R.id.home_rv_boutique_explosion, 24);
        sViewsWithIds.put(R.id.home_rv_you_may_also_like, 25);
        sViewsWithIds.put(R.id.home_as, 26);
    }
    /**
     * The root LinearLayout and the author and summary TextViews have no ids, so they are kept
     * here rather than as parent fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, covering indices 0 to 26 as used by the id table and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; observed field 0 is home.freeBooks, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[26]
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.teltavik.nationalreading.widget.PressedConstraintLayout) bindings[1]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[18]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[10]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[19]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[8]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[11]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[9]
            , (com.teltavik.nationalreading.widget.PressedLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Views located through their binding tags have those tags cleared once stored; the root
        // instead gets this binding attached by setRootTag.
        this.homePclFreeToday.setTag(null);
        this.homeSivBookImg.setTag(null);
        this.homeTvFtBookTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending, so the card is filled (hidden, if there is no data) even
        // before setHome is called.
        invalidateAll();
    }

    /**
     * Overwrites any bits with 0x4, which lies inside the 0x7 mask and so forces a full pass;
     * requestRebind schedules that pass rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True between any change that sets a bit and the next executeBindings, which resets the flags
     * to 0.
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
     * Only variable id 21 is routed to setHome; any other id returns false, so the caller learns
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setHome((com.teltavik.nationalreading.fragment.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the view model as replaced, and notifyPropertyChanged(21) informs listeners of
     * the bindable property. A null view model is accepted: the next pass finds no freeBooks and
     * hides the card.
     */
    public void setHome(@Nullable com.teltavik.nationalreading.fragment.viewModel.HomeViewModel Home) {
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Local field 0 is the freeBooks LiveData registered during executeBindings; returning true
     * asks for a rebind, and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeFreeBooks((androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.IndexStory>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed, which sets bit 0x1; other field ids are
     * ignored and return false.
     */
    private boolean onChangeHomeFreeBooks(androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.IndexStory> HomeFreeBooks, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeFreeBooksTitle = null;
        java.lang.String homeFreeBooksSummary = null;
        com.teltavik.nationalreading.base.IndexStory homeFreeBooksGetValue = null;
        com.teltavik.nationalreading.fragment.viewModel.HomeViewModel home = mHome;
        java.lang.String homeFreeBooksAuthor = null;
        int homeFreeBooksNullHomePclFreeTodayAndroidxDatabindingViewDataBindingSafeUnboxHome = 0;
        androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.IndexStory> homeFreeBooks = null;
        boolean homeFreeBooksNullHome = false;
        java.lang.String homeFreeBooksCover = null;

        // Mask 0x7 covers the LiveData bit 0x1, the view-model bit 0x2 and the invalidate bit 0x4.
        // Any one of them recomputes every value below, and with none set nothing is read or
        // written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (home != null) {
                    // read home.freeBooks
                    homeFreeBooks = home.getFreeBooks();
                }
            // Registration runs on every pass with whatever LiveData the current view model
            // returns, so replacing the view model moves observation to the new freeBooks in slot
            // 0.
            updateLiveDataRegistration(0, homeFreeBooks);


                // The null checks go down the chain, so a missing view model, LiveData or value
                // leaves all four strings null.
                if (homeFreeBooks != null) {
                    // read home.freeBooks.getValue()
                    homeFreeBooksGetValue = homeFreeBooks.getValue();
                }


                if (homeFreeBooksGetValue != null) {
                    // read home.freeBooks.getValue().title
                    homeFreeBooksTitle = homeFreeBooksGetValue.getTitle();
                    // read home.freeBooks.getValue().summary
                    homeFreeBooksSummary = homeFreeBooksGetValue.getSummary();
                    // read home.freeBooks.getValue().author
                    homeFreeBooksAuthor = homeFreeBooksGetValue.getAuthor();
                    // read home.freeBooks.getValue().cover
                    homeFreeBooksCover = homeFreeBooksGetValue.getCover();
                }


                // read home.freeBooks.getValue() == null
                homeFreeBooksNullHome = (homeFreeBooksGetValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(homeFreeBooksNullHome) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read home.freeBooks.getValue() == null ? View.GONE : View.VISIBLE
                homeFreeBooksNullHomePclFreeTodayAndroidxDatabindingViewDataBindingSafeUnboxHome = ((homeFreeBooksNullHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a value with a title and a null cover shows the card, sets the title and hands
        // null to loadImageBook. With no value, the card is GONE and all three text views receive
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.homePclFreeToday.setVisibility(homeFreeBooksNullHomePclFreeTodayAndroidxDatabindingViewDataBindingSafeUnboxHome);
            // Receives the cover string, which is null when no book value is present.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.homeSivBookImg, homeFreeBooksCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvFtBookTitle, homeFreeBooksTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeFreeBooksAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeFreeBooksSummary);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
