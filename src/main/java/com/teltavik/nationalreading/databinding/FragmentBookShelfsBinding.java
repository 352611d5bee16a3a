/*
 * Declares the typed holder for the bookshelf list layout. It exposes twelve final view fields: a
 * "reading now" block with cover, title, progress bar and continue text, a list, a delete control,
 * a state view and the SmartRefreshLayout root. It also keeps a BookShelfsViewModel slot. The
 * inflate overloads all reach inflateInternal with R.layout.fragment_book_shelfs; the overloads
 * without a parent inflate detached. bind wraps a view already built from that layout. The
 * subclass supplies the views in the constructor's parameter order and implements setBss; getBss
 * returns the last stored value.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.fragment.viewModel.BookShelfsViewModel;
import com.teltavik.nationalreading.widget.LJAbnormalStateView;
import com.teltavik.nationalreading.widget.PressedImageView;
import com.teltavik.nationalreading.widget.PressedLinearLayout;
import com.teltavik.nationalreading.widget.PressedTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBookShelfsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bsIv;

  @NonNull
  public final ProgressBar bsPbBook;

  @NonNull
  public final PressedImageView bsPivSelect;

  @NonNull
  public final PressedLinearLayout bsPllBook;

  @NonNull
  public final PressedTextView bsPtvDelete;

  @NonNull
  public final RecyclerView bsRv;

  @NonNull
  public final ShapeableImageView bsSivBookCover;

  @NonNull
  public final TextView bsTvBookTitle;

  @NonNull
  public final TextView bsTvContinueReading;

  @NonNull
  public final TextView bsTvReadingNow;

  @NonNull
  public final LJAbnormalStateView bssAsv;

  @NonNull
  public final SmartRefreshLayout bssSl;

  /**
   * Named Bss, so its accessors are setBss and getBss. It is null until the subclass setter
   * assigns it.
   */
  @Bindable
  protected BookShelfsViewModel mBss;

  /**
   * Parameters follow the field names in alphabetical order. Slot numbers differ from this order,
   * so the subclass must cast each slot to the type at the matching position, or construction
   * fails with ClassCastException.
   */
  protected FragmentBookShelfsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bsIv, ProgressBar bsPbBook, PressedImageView bsPivSelect,
      PressedLinearLayout bsPllBook, PressedTextView bsPtvDelete, RecyclerView bsRv,
      ShapeableImageView bsSivBookCover, TextView bsTvBookTitle, TextView bsTvContinueReading,
      TextView bsTvReadingNow, LJAbnormalStateView bssAsv, SmartRefreshLayout bssSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsIv = bsIv;
    this.bsPbBook = bsPbBook;
    this.bsPivSelect = bsPivSelect;
    this.bsPllBook = bsPllBook;
    this.bsPtvDelete = bsPtvDelete;
    this.bsRv = bsRv;
    this.bsSivBookCover = bsSivBookCover;
    this.bsTvBookTitle = bsTvBookTitle;
    this.bsTvContinueReading = bsTvContinueReading;
    this.bsTvReadingNow = bsTvReadingNow;
    this.bssAsv = bssAsv;
    this.bssSl = bssSl;
  }

  /**
   * Left to the subclass, which decides whether storing the model also updates views.
   */
  public abstract void setBss(@Nullable BookShelfsViewModel Bss);

  @Nullable
  public BookShelfsViewModel getBss() {
    return mBss;
  }

  @NonNull
  public static FragmentBookShelfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookShelfsBinding>inflateInternal(inflater, R.layout.fragment_book_shelfs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookShelfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentBookShelfsBinding>inflateInternal(inflater, R.layout.fragment_book_shelfs, null, false, component);
  }

  @NonNull
  public static FragmentBookShelfsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, so the view must come from
    // fragment_book_shelfs.
    return (FragmentBookShelfsBinding)bind(component, view, R.layout.fragment_book_shelfs);
  }
}
