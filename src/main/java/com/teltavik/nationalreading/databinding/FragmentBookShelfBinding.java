/*
 * Declares the typed holder for the bookshelf layout: a MagicIndicator, two PressedImageView
 * buttons, a ViewPager2 and a BookShelfViewModel slot. The static inflate overloads all resolve to
 * inflateInternal with R.layout.fragment_book_shelf, with or without a parent. The bind overloads
 * wrap a view already inflated from that layout. The concrete subclass fills the final view fields
 * through the protected constructor and must implement setBS.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.fragment.viewModel.BookShelfViewModel;
import com.teltavik.nationalreading.widget.PressedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBookShelfBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator bsMi;

  @NonNull
  public final PressedImageView bsPivEdit;

  @NonNull
  public final PressedImageView bsPivSearch;

  @NonNull
  public final ViewPager2 bsVp;

  /**
   * Named BS, so its accessors are setBS and getBS. It stays null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected BookShelfViewModel mBS;

  /**
   * The parameters follow the field names in alphabetical order. FragmentBookShelfBindingImpl maps
   * edit to slot 3 and search to slot 2, so it passes them crossed.
   */
  protected FragmentBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator bsMi, PressedImageView bsPivEdit, PressedImageView bsPivSearch,
      ViewPager2 bsVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsMi = bsMi;
    this.bsPivEdit = bsPivEdit;
    this.bsPivSearch = bsPivSearch;
    this.bsVp = bsVp;
  }

  public abstract void setBS(@Nullable BookShelfViewModel BS);

  @Nullable
  public BookShelfViewModel getBS() {
    return mBS;
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookShelfBinding>inflateInternal(inflater, R.layout.fragment_book_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentBookShelfBinding>inflateInternal(inflater, R.layout.fragment_book_shelf, null, false, component);
  }

  @NonNull
  public static FragmentBookShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, so it must come from
    // fragment_book_shelf.
    return (FragmentBookShelfBinding)bind(component, view, R.layout.fragment_book_shelf);
  }
}
