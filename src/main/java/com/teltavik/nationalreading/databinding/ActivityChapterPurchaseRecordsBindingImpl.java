/*
 * Fills six views from the view model's bprData LiveData: the author, cover image, novel name,
 * summary, and the bought and consume strings. setCpr stores the model, sets dirty bit 0x2 and
 * requests a rebind. onFieldChange turns a change in the observed LiveData (local field 0) into
 * bit 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock,
 * moves the LiveData observer to the current bprData, reads its value and writes every view. A
 * null cpr, bprData or value passes null strings through to all six views.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.ChapterPurchaseRecordsViewModel;

public class ActivityChapterPurchaseRecordsBindingImpl extends ActivityChapterPurchaseRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 6 hold the root and the views the expressions write to, so these views, which
        // are only looked up by id, start at slot 7; this is why mapBindings gets an array size of
        // 11.
        sViewsWithIds.put(R.id.cpr_srl, 7);
        sViewsWithIds.put(R.id.cpr_ll, 8);
        sViewsWithIds.put(R.id.cpr_rv, 9);
        sViewsWithIds.put(R.id.cpr_lsv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityChapterPurchaseRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChapterPurchaseRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the bprData LiveData, observed as field 0 through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // bdTvAuthor sits in slot 3 and executeBindings writes its text, so its tag is cleared
        // like those of the other written views.
        this.bdTvAuthor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping labels null; because executeBindings tests
                // against 0x7, it causes the same full reread as the other two bits.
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
        // 14 is the cpr variable id, the same id setCpr passes to notifyPropertyChanged.
        if (14 == variableId) {
            setCpr((ChapterPurchaseRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCpr(@Nullable com.teltavik.nationalreading.ui.viewModel.ChapterPurchaseRecordsViewModel Cpr) {
        this.mCpr = Cpr;
        synchronized(this) {
            // Sets the cpr bit so the next executeBindings reads bprData from the new model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // variable id of cpr
        notifyPropertyChanged(14);
        // Runs after the property notice; the rebind is what makes executeBindings apply the new
        // model to the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, made by updateLiveDataRegistration(0,
                // ...) with the bprData LiveData, which is the type this cast expects.
                return onChangeCprBprData((androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookPurchaseRecordsBase>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCprBprData(androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookPurchaseRecordsBase> CprBprData, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            // Only fieldId 0, meaning the value as a whole changed, sets bit 0x1; returning true
            // tells the base class a rebind is needed, and any other fieldId is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cprBprDataAuthor = null;
        androidx.lifecycle.MutableLiveData<com.teltavik.nationalreading.base.BookPurchaseRecordsBase> cprBprDataValue = null;
        java.lang.String cprBprDataSummary = null;
        java.lang.String cprBprDataBoughtCprBprDataConsume = null;
        com.teltavik.nationalreading.ui.viewModel.ChapterPurchaseRecordsViewModel cpr = mCpr;
        java.lang.String cprBprDataCover = null;
        com.teltavik.nationalreading.base.BookPurchaseRecordsBase cprBprDataValueJavaLangObjectNull = null;
        java.lang.String cprBprDataBoughtCprBprDataBought = null;
        java.lang.String cprBprDataNovelName = null;

        // 0x7 covers all three bits, so a new cpr, a new bprData value or a full invalidate all
        // reread every field; for example, after setCpr the flags are 0x2, and 0x2 & 0x7 = 2 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cpr != null) {
                    // read cpr.bprData
                    cprBprDataValue = cpr.getBprData();
                }
                // Runs even when cprBprDataValue is null, so replacing or clearing cpr detaches
                // the observer from the old LiveData as well as attaching it to the new one.
                updateLiveDataRegistration(0, cprBprDataValue);


                // A LiveData that holds no value yet returns null here, which leaves all six
                // strings null.
                if (cprBprDataValue != null) {
                    // read cpr.bprData.getValue()
                    cprBprDataValueJavaLangObjectNull = cprBprDataValue.getValue();
                }


                // bought and consume come from methods on the record rather than getters, but like
                // the getters they are read only when a record exists.
                if (cprBprDataValueJavaLangObjectNull != null) {
                    // read cpr.bprData.getValue().author
                    cprBprDataAuthor = cprBprDataValueJavaLangObjectNull.getAuthor();
                    // read cpr.bprData.getValue().summary
                    cprBprDataSummary = cprBprDataValueJavaLangObjectNull.getSummary();
                    // read cpr.bprData.getValue().bought
                    cprBprDataBoughtCprBprDataBought = cprBprDataValueJavaLangObjectNull.bought();
                    // read cpr.bprData.getValue().cover
                    cprBprDataCover = cprBprDataValueJavaLangObjectNull.getCover();
                    // read cpr.bprData.getValue().consume
                    cprBprDataBoughtCprBprDataConsume = cprBprDataValueJavaLangObjectNull.consume();
                    // read cpr.bprData.getValue().novelName
                    cprBprDataNovelName = cprBprDataValueJavaLangObjectNull.getNovelName();
                }
        }
        // Same mask as the read block, so views are written exactly when values were read; all six
        // are rewritten even if only one field differs.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bdTvAuthor, cprBprDataAuthor);
            // The cover goes through the app's loadImageBook adapter rather than a built-in
            // setter, and may receive null when no record exists.
            com.teltavik.nationalreading.utils.BindingAdapterKt.loadImageBook(this.mboundView1, cprBprDataCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cprBprDataNovelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cprBprDataSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cprBprDataBoughtCprBprDataBought);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cprBprDataBoughtCprBprDataConsume);
        }
    }
    /**
     * Starts with every bit set so the first executeBindings rereads everything, even before
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): cpr.bprData
        flag 1 (0x2L): cpr
        flag 2 (0x4L): null
    flag mapping end*/
}
