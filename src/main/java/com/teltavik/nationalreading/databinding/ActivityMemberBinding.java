/*
 * Abstract binding for the membership screen. It holds eighteen views from the layout and the
 * member view model: the quarterly and year-card price texts, the two PressedLinearLayout cards,
 * two PressedTextViews, the featured-book list, two avatars, the name and VIP labels, and two
 * plain View fields. The constructor takes every view positionally and copies it into the final
 * field of the same name. The static inflate and bind overloads add DataBindingUtil's default
 * component and reach ViewDataBinding with R.layout.activity_member. A subclass supplies
 * setMember.
 */
package com.teltavik.nationalreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.ui.viewModel.MemberViewModel;
import com.teltavik.nationalreading.widget.PressedLinearLayout;
import com.teltavik.nationalreading.widget.PressedTextView;

/**
 * Binding for activity_member: the user header, the quarterly and annual cards, the buy and
 * sync buttons and the featured-book strip, with the member variable.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
  /**
   * The amount, original price and unit texts for the quarterly card; the three clMemberYearCard
   * fields below mirror them for the year card.
   */
  @NonNull
  public final TextView clMemberQuarterlyAmount;

  @NonNull
  public final TextView clMemberQuarterlyOriginalPrice;

  @NonNull
  public final TextView clMemberQuarterlyUnit;

  /**
   * A ConstraintLayout rather than a text, unlike the cl fields around it.
   */
  @NonNull
  public final ConstraintLayout clMemberUser;

  @NonNull
  public final TextView clMemberYearCardAmount;

  @NonNull
  public final TextView clMemberYearCardOriginalPrice;

  @NonNull
  public final TextView clMemberYearCardUnit;

  /**
   * Typed as plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View memberViewLevel;

  @NonNull
  public final View memberViewVertical;

  /**
   * The quarterly and year-card containers.
   */
  @NonNull
  public final PressedLinearLayout pllMemberQuarterly;

  @NonNull
  public final PressedLinearLayout pllMemberYearCard;

  /**
   * Both are PressedTextView, the same widget type as the containers' sibling family in
   * com.teltavik.nationalreading.widget.
   */
  @NonNull
  public final PressedTextView ptvMemberBuyNow;

  @NonNull
  public final PressedTextView ptvMemberSx;

  @NonNull
  public final RecyclerView rvMemberFeaturedBooks;

  /**
   * A ShapeableImageView, while sivMemberVipAvatar below is declared as a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView sivMemberAvatar;

  @NonNull
  public final ImageView sivMemberVipAvatar;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberVip;

  /**
   * Null until setMember is called; getMember returns it unchanged.
   */
  @Bindable
  protected MemberViewModel mMember;

  /**
   * Many parameters share a type, eight TextViews among them, so the compiler cannot catch a
   * swapped pair. Callers must pass views in exactly the order of this list.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clMemberQuarterlyAmount, TextView clMemberQuarterlyOriginalPrice,
      TextView clMemberQuarterlyUnit, ConstraintLayout clMemberUser,
      TextView clMemberYearCardAmount, TextView clMemberYearCardOriginalPrice,
      TextView clMemberYearCardUnit, View memberViewLevel, View memberViewVertical,
      PressedLinearLayout pllMemberQuarterly, PressedLinearLayout pllMemberYearCard,
      PressedTextView ptvMemberBuyNow, PressedTextView ptvMemberSx,
      RecyclerView rvMemberFeaturedBooks, ShapeableImageView sivMemberAvatar,
      ImageView sivMemberVipAvatar, TextView tvMemberName, TextView tvMemberVip) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMemberQuarterlyAmount = clMemberQuarterlyAmount;
    this.clMemberQuarterlyOriginalPrice = clMemberQuarterlyOriginalPrice;
    this.clMemberQuarterlyUnit = clMemberQuarterlyUnit;
    this.clMemberUser = clMemberUser;
    this.clMemberYearCardAmount = clMemberYearCardAmount;
    this.clMemberYearCardOriginalPrice = clMemberYearCardOriginalPrice;
    this.clMemberYearCardUnit = clMemberYearCardUnit;
    this.memberViewLevel = memberViewLevel;
    this.memberViewVertical = memberViewVertical;
    this.pllMemberQuarterly = pllMemberQuarterly;
    this.pllMemberYearCard = pllMemberYearCard;
    this.ptvMemberBuyNow = ptvMemberBuyNow;
    this.ptvMemberSx = ptvMemberSx;
    this.rvMemberFeaturedBooks = rvMemberFeaturedBooks;
    this.sivMemberAvatar = sivMemberAvatar;
    this.sivMemberVipAvatar = sivMemberVipAvatar;
    this.tvMemberName = tvMemberName;
    this.tvMemberVip = tvMemberVip;
  }

  public abstract void setMember(@Nullable MemberViewModel member);

  @Nullable
  public MemberViewModel getMember() {
    return mMember;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout params.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view itself.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_member resolving to a binding of this type.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
