/*
 * Declares the typed view handles and the bindable ChapterContentsBase for the chapter-to-buy item
 * layout, leaving setM to a subclass. The static inflate and bind helpers all resolve to
 * R.layout.item_choose_book_chapter_for_buy. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads take it explicitly.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.base.ChapterContentsBase;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedLinearLayout;

public abstract class ItemChooseBookChapterForBuyBinding extends ViewDataBinding {
  /**
   * The root row of the item, a pressable linear layout.
   */
  @NonNull
  public final PressedLinearLayout icbcPllItem;

  @NonNull
  public final PressedImageView itemCbPiv;

  /**
   * getM reads this field, and only a subclass's setM writes it and schedules a rebind.
   */
  @Bindable
  protected ChapterContentsBase mM;

  protected ItemChooseBookChapterForBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressedLinearLayout icbcPllItem, PressedImageView itemCbPiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icbcPllItem = icbcPllItem;
    this.itemCbPiv = itemCbPiv;
  }

  public abstract void setM(@Nullable ChapterContentsBase M);

  @Nullable
  public ChapterContentsBase getM() {
    return mM;
  }

  @NonNull
  public static ItemChooseBookChapterForBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBookChapterForBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseBookChapterForBuyBinding>inflateInternal(inflater, R.layout.item_choose_book_chapter_for_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseBookChapterForBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBookChapterForBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemChooseBookChapterForBuyBinding>inflateInternal(inflater, R.layout.item_choose_book_chapter_for_buy, null, false, component);
  }

  public static ItemChooseBookChapterForBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseBookChapterForBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout; the base bind looks the binding up by the
    // layout id.
    return (ItemChooseBookChapterForBuyBinding)bind(component, view, R.layout.item_choose_book_chapter_for_buy);
  }
}
