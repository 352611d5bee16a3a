/*
 * Declares the binding contract for item_dab: a ShapeableImageView for the cover and the
 * LinearLayout root, plus the IndexStory variable m, which is set through an abstract setM. The
 * inflate overloads supply the default binding component and inflate item_dab through
 * inflateInternal. bind attaches to a view already inflated from that layout and casts the result.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.IndexStory;

@SuppressWarnings("unchecked")
public abstract class ItemDabBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView dabSiv;

  @NonNull
  public final LinearLayout qbLl;

  /**
   * Holds the story last passed to setM; getM returns it as is, and it is null until set.
   */
  @Bindable
  protected IndexStory mM;

  protected ItemDabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView dabSiv, LinearLayout qbLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dabSiv = dabSiv;
    this.qbLl = qbLl;
  }

  public abstract void setM(@Nullable IndexStory m);

  @Nullable
  public IndexStory getM() {
    return mM;
  }

  @NonNull
  public static ItemDabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDabBinding>inflateInternal(inflater, R.layout.item_dab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Without a parent the view is returned unattached, and the caller adds it to a container.
    return ViewDataBinding.<ItemDabBinding>inflateInternal(inflater, R.layout.item_dab, null, false, component);
  }

  public static ItemDabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDabBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_dab layout id, and the cast relies on the view coming
    // from that layout.
    return (ItemDabBinding)bind(component, view, R.layout.item_dab);
  }
}
