/*
 * Concrete binding for activity_my_message. It maps four id-bearing views into a five-slot array,
 * passes them to the parent and keeps the root layout. It watches no observable fields, and
 * setMyMessage only stores the model, so executeBindings has nothing to apply beyond clearing the
 * dirty bits.
 */
package com.teltavik.nationalreading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;

public class ActivityMyMessageBindingImpl extends ActivityMyMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to its slot in the bindings array. Slot 0 is the root, found by its binding
    // tag.
    sViewsWithIds.put(R.id.mm_nb, 1);
    sViewsWithIds.put(R.id.sr_mm, 2);
    sViewsWithIds.put(R.id.rv_live, 3);
    sViewsWithIds.put(R.id.sv_live, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observer slots exist, so onFieldChange has nothing to report and
    // returns false.
    super(bindingComponent, root, 0
        , (com.teltavik.nationalreading.widget.LJNavigationBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.teltavik.nationalreading.widget.LJAbnormalStateView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; it keeps hasPendingBindings true until the next
        // executeBindings clears it.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 28 is the only variable accepted; any other id returns false and changes nothing.
    if (28 == variableId) {
      setMyMessage((com.teltavik.nationalreading.ui.viewModel.MyMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMyMessage(@Nullable com.teltavik.nationalreading.ui.viewModel.MyMessageViewModel MyMessage) {
    // No dirty bit, property notification or rebind request follows, so this call changes no view.
    this.mMyMessage = MyMessage;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
