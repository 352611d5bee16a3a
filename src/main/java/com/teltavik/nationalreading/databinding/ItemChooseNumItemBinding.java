/*
 * Declares the view handles and the bindable ChooseNumItem for the number-choice item layout,
 * leaving setM to a subclass. The container, a description text and a number text are exposed as
 * public final fields for adapters to reach. The static inflate and bind helpers resolve to
 * R.layout.item_choose_num_item, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.ChooseNumItem;

public abstract class ItemChooseNumItemBinding extends ViewDataBinding {
  /**
   * The root container, whose background the binding switches by selection state.
   */
  @NonNull
  public final ConstraintLayout itemCn;

  /**
   * Shows the model's description, tinted by selection.
   */
  @NonNull
  public final TextView tv1;

  /**
   * Shows the model's title as text; it is hidden unless the model asks for the title to be shown.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Written only through setM, which also schedules the rebind.
   */
  @Bindable
  protected ChooseNumItem mM;

  protected ItemChooseNumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCn, TextView tv1, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCn = itemCn;
    this.tv1 = tv1;
    this.tvNum = tvNum;
  }

  public abstract void setM(@Nullable ChooseNumItem M);

  @Nullable
  public ChooseNumItem getM() {
    return mM;
  }

  @NonNull
  public static ItemChooseNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemChooseNumItemBinding>inflateInternal(inflater, R.layout.item_choose_num_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ItemChooseNumItemBinding>inflateInternal(inflater, R.layout.item_choose_num_item, null, false, component);
  }

  public static ItemChooseNumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseNumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_choose_num_item.
    return (ItemChooseNumItemBinding)bind(component, view, R.layout.item_choose_num_item);
  }
}
