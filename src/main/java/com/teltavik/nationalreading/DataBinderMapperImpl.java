/*
 * Maps each inflated layout to its binding class so a typed binding can be built for a root view.
 * A layout resource id is first turned into a dense internal id from 1 to 69 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag and sends ids 1 to 50
 * to internalGetViewDataBinding0 and ids 51 to 69 to internalGetViewDataBinding1; each of these
 * matches the tag string before constructing the binding. getLayoutId works the other way, from a
 * tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable index into its name through InnerBrLookup. INTERNAL_LAYOUT_ID_LOOKUP, the two switch
 * methods and InnerLayoutIdLookup must list the same layouts with the same tag strings, and
 * collectDependencies returns mappers from three other packages.
 */
package com.teltavik.nationalreading;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.nationalreading.databinding.ActicityInteoBindingImpl;
import com.teltavik.nationalreading.databinding.ActicityMainBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityAboutBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityAutomaticPurchaseBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityBookCommentsBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityBookDetailBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityBookListBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityBookPurchaseRecordBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityCatalogsBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityChapterPurchaseRecordsBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityChooseBookChapterForBuyBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityClassificationBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityCommentBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityCustomBackgroundBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityDailySelectionBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityDefaultErrorBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityFansRankBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityFeedBackCenterBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityLoginBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityMemberBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityMyMessageBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityReadBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityRechargeBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityRechargeRecordBindingImpl;
import com.teltavik.nationalreading.databinding.ActivitySearchBindingImpl;
import com.teltavik.nationalreading.databinding.ActivitySecuritiesBindingImpl;
import com.teltavik.nationalreading.databinding.ActivitySubCommentsBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityWebViewBindingImpl;
import com.teltavik.nationalreading.databinding.ActivityWelcomeBindingImpl;
import com.teltavik.nationalreading.databinding.DialogBuyBookBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentBookCommentsBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentBookShelfBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentBookShelfsBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentCatalogsBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentDailySelectionBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentHistoryBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentHomeBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentMineBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentSecuritiesBindingImpl;
import com.teltavik.nationalreading.databinding.FragmentWefareBindingImpl;
import com.teltavik.nationalreading.databinding.ItemApBindingImpl;
import com.teltavik.nationalreading.databinding.ItemApSBindingImpl;
import com.teltavik.nationalreading.databinding.ItemBookCommentBindingImpl;
import com.teltavik.nationalreading.databinding.ItemBookLevelBindingImpl;
import com.teltavik.nationalreading.databinding.ItemBookListBindingImpl;
import com.teltavik.nationalreading.databinding.ItemBookPurchaseRecordsBindingImpl;
import com.teltavik.nationalreading.databinding.ItemBookVerticalBindingImpl;
import com.teltavik.nationalreading.databinding.ItemBookVerticalNoBindingImpl;
import com.teltavik.nationalreading.databinding.ItemBookshelfBookListBindingImpl;
import com.teltavik.nationalreading.databinding.ItemCatalogsBindingImpl;
import com.teltavik.nationalreading.databinding.ItemChooseBookChapterForBuyBindingImpl;
import com.teltavik.nationalreading.databinding.ItemChooseNumItemBindingImpl;
import com.teltavik.nationalreading.databinding.ItemChooseReaderViewThemeBindingImpl;
import com.teltavik.nationalreading.databinding.ItemChooseRewardNumBindingImpl;
import com.teltavik.nationalreading.databinding.ItemClassificationBqBindingImpl;
import com.teltavik.nationalreading.databinding.ItemCouponsBindingImpl;
import com.teltavik.nationalreading.databinding.ItemDabBindingImpl;
import com.teltavik.nationalreading.databinding.ItemFanAllListBindingImpl;
import com.teltavik.nationalreading.databinding.ItemFanListBindingImpl;
import com.teltavik.nationalreading.databinding.ItemFeedQuestionAnswerBindingImpl;
import com.teltavik.nationalreading.databinding.ItemMultipleRecommendationsBindingImpl;
import com.teltavik.nationalreading.databinding.ItemOrderHistoryBindingImpl;
import com.teltavik.nationalreading.databinding.ItemRechargeRecordBindingImpl;
import com.teltavik.nationalreading.databinding.ItemSearchHotWordsBindingImpl;
import com.teltavik.nationalreading.databinding.ItemSectionAndBooknameBindingImpl;
import com.teltavik.nationalreading.databinding.ItemSignInDaysBindingImpl;
import com.teltavik.nationalreading.databinding.ItemTreadHisBindingImpl;
import com.teltavik.nationalreading.databinding.ItemWelfareReadingTaskBindingImpl;
import com.teltavik.nationalreading.databinding.RewardDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every lookup goes through static tables that are filled once in
 * static initializers, and any two instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 69 with no gaps and no zero. Zero is what SparseIntArray.get
   * returns for an unknown layout, so getDataBinder reads zero as not found. The grouping by (id -
   * 1) / 50 in getDataBinder also depends on these exact values.
   */
  private static final int LAYOUT_ACTICITYINTEO = 1;

  private static final int LAYOUT_ACTICITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYAUTOMATICPURCHASE = 4;

  private static final int LAYOUT_ACTIVITYBOOKCOMMENTS = 5;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 7;

  private static final int LAYOUT_ACTIVITYBOOKPURCHASERECORD = 8;

  private static final int LAYOUT_ACTIVITYCATALOGS = 9;

  private static final int LAYOUT_ACTIVITYCHAPTERPURCHASERECORDS = 10;

  private static final int LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY = 11;

  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 12;

  private static final int LAYOUT_ACTIVITYCOMMENT = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMBACKGROUND = 14;

  private static final int LAYOUT_ACTIVITYDAILYSELECTION = 15;

  private static final int LAYOUT_ACTIVITYDEFAULTERROR = 16;

  private static final int LAYOUT_ACTIVITYFANSRANK = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACKCENTER = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMEMBER = 20;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYREAD = 22;

  private static final int LAYOUT_ACTIVITYRECHARGE = 23;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 24;

  private static final int LAYOUT_ACTIVITYSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSECURITIES = 26;

  private static final int LAYOUT_ACTIVITYSUBCOMMENTS = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYWELCOME = 29;

  private static final int LAYOUT_DIALOGBUYBOOK = 30;

  private static final int LAYOUT_FRAGMENTBOOKCOMMENTS = 31;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 32;

  private static final int LAYOUT_FRAGMENTBOOKSHELFS = 33;

  private static final int LAYOUT_FRAGMENTCATALOGS = 34;

  private static final int LAYOUT_FRAGMENTDAILYSELECTION = 35;

  private static final int LAYOUT_FRAGMENTHISTORY = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTSECURITIES = 39;

  private static final int LAYOUT_FRAGMENTWEFARE = 40;

  private static final int LAYOUT_ITEMAP = 41;

  private static final int LAYOUT_ITEMAPS = 42;

  private static final int LAYOUT_ITEMBOOKCOMMENT = 43;

  private static final int LAYOUT_ITEMBOOKLEVEL = 44;

  private static final int LAYOUT_ITEMBOOKLIST = 45;

  private static final int LAYOUT_ITEMBOOKPURCHASERECORDS = 46;

  private static final int LAYOUT_ITEMBOOKVERTICAL = 47;

  private static final int LAYOUT_ITEMBOOKVERTICALNO = 48;

  private static final int LAYOUT_ITEMBOOKSHELFBOOKLIST = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1, so it is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCATALOGS = 50;

  /**
   * First id of the second group, so its case lives in internalGetViewDataBinding1. If the case
   * were moved to internalGetViewDataBinding0, getDataBinder would still route 51 to the second
   * method, find no case there and return null for this layout.
   */
  private static final int LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY = 51;

  private static final int LAYOUT_ITEMCHOOSENUMITEM = 52;

  private static final int LAYOUT_ITEMCHOOSEREADERVIEWTHEME = 53;

  private static final int LAYOUT_ITEMCHOOSEREWARDNUM = 54;

  private static final int LAYOUT_ITEMCLASSIFICATIONBQ = 55;

  private static final int LAYOUT_ITEMCOUPONS = 56;

  private static final int LAYOUT_ITEMDAB = 57;

  private static final int LAYOUT_ITEMFANALLLIST = 58;

  private static final int LAYOUT_ITEMFANLIST = 59;

  private static final int LAYOUT_ITEMFEEDQUESTIONANSWER = 60;

  private static final int LAYOUT_ITEMMULTIPLERECOMMENDATIONS = 61;

  private static final int LAYOUT_ITEMORDERHISTORY = 62;

  private static final int LAYOUT_ITEMRECHARGERECORD = 63;

  private static final int LAYOUT_ITEMSEARCHHOTWORDS = 64;

  private static final int LAYOUT_ITEMSECTIONANDBOOKNAME = 65;

  private static final int LAYOUT_ITEMSIGNINDAYS = 66;

  private static final int LAYOUT_ITEMTREADHIS = 67;

  private static final int LAYOUT_ITEMWELFAREREADINGTASK = 68;

  /**
   * Highest id, 69. A layout appended as 70 still falls in group 1, since (70 - 1) / 50 = 1, so
   * its case belongs in internalGetViewDataBinding1. Ids of 101 and above would give group 2, and
   * getDataBinder has no branch for that group.
   */
  private static final int LAYOUT_REWARDDIALOG = 69;

  /**
   * Maps each R.layout resource id to its internal id. The constructor argument is only a starting
   * capacity and matches the 69 entries put below. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each put pairs a resource id with the constant of the same layout. If a layout is left out
    // here, getDataBinder never resolves it, even when its switch case exists, because its lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_inteo, LAYOUT_ACTICITYINTEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_main, LAYOUT_ACTICITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_purchase, LAYOUT_ACTIVITYAUTOMATICPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_comments, LAYOUT_ACTIVITYBOOKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_purchase_record, LAYOUT_ACTIVITYBOOKPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalogs, LAYOUT_ACTIVITYCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_purchase_records, LAYOUT_ACTIVITYCHAPTERPURCHASERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_book_chapter_for_buy, LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification, LAYOUT_ACTIVITYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_background, LAYOUT_ACTIVITYCUSTOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_selection, LAYOUT_ACTIVITYDAILYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_error, LAYOUT_ACTIVITYDEFAULTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_rank, LAYOUT_ACTIVITYFANSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_center, LAYOUT_ACTIVITYFEEDBACKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_securities, LAYOUT_ACTIVITYSECURITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_comments, LAYOUT_ACTIVITYSUBCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // Keys are resource ids, so the order of these puts makes no difference to lookups; only the
    // value paired with each key matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_book, LAYOUT_DIALOGBUYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_comments, LAYOUT_FRAGMENTBOOKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelfs, LAYOUT_FRAGMENTBOOKSHELFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogs, LAYOUT_FRAGMENTCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_selection, LAYOUT_FRAGMENTDAILYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_securities, LAYOUT_FRAGMENTSECURITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wefare, LAYOUT_FRAGMENTWEFARE);
    // Some resource names differ only by a suffix, such as item_ap and item_ap_s. Each still has
    // its own constant and its own tag string, and the switch matches on the full name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ap, LAYOUT_ITEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ap_s, LAYOUT_ITEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_comment, LAYOUT_ITEMBOOKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_level, LAYOUT_ITEMBOOKLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_purchase_records, LAYOUT_ITEMBOOKPURCHASERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_vertical, LAYOUT_ITEMBOOKVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_vertical_no, LAYOUT_ITEMBOOKVERTICALNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_book_list, LAYOUT_ITEMBOOKSHELFBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogs, LAYOUT_ITEMCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_book_chapter_for_buy, LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_num_item, LAYOUT_ITEMCHOOSENUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_reader_view_theme, LAYOUT_ITEMCHOOSEREADERVIEWTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_reward_num, LAYOUT_ITEMCHOOSEREWARDNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_bq, LAYOUT_ITEMCLASSIFICATIONBQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dab, LAYOUT_ITEMDAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fan_all_list, LAYOUT_ITEMFANALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fan_list, LAYOUT_ITEMFANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_question_answer, LAYOUT_ITEMFEEDQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_recommendations, LAYOUT_ITEMMULTIPLERECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_words, LAYOUT_ITEMSEARCHHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_and_bookname, LAYOUT_ITEMSECTIONANDBOOKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_days, LAYOUT_ITEMSIGNINDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tread_his, LAYOUT_ITEMTREADHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_reading_task, LAYOUT_ITEMWELFAREREADINGTASK);
    // Last of 69 puts, one for each LAYOUT_ constant. A repeated key here would replace the
    // earlier value instead of adding a row, and that would leave one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_dialog, LAYOUT_REWARDDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the expected tag string for that layout, and otherwise throws IllegalArgumentException
   * with the received tag in the message. equals is called on the string literal, so a tag of
   * another type, such as an Integer, just fails the match and throws; it does not raise
   * ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder passes only ids for which (id - 1) / 50 is 0, and those are exactly the 50
    // cases below.
    switch(internalId) {
      case  LAYOUT_ACTICITYINTEO: {
        // The tag is compared before construction, so a view inflated from a different layout
        // fails here and not inside the binding constructor. For example, a view tagged
        // layout/acticity_main_0 that arrives with internal id 1 fails this check and throws.
        if ("layout/acticity_inteo_0".equals(tag)) {
          // component and view are handed to the binding constructor unchanged; this method reads
          // neither of them.
          return new ActicityInteoBindingImpl(component, view);
        }
        // The message builds in the received tag by string concatenation, so a non-String tag
        // appears through its toString. The throw keeps a wrongly tagged view from falling through
        // to the next case.
        throw new IllegalArgumentException("The tag for acticity_inteo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTICITYMAIN: {
        if ("layout/acticity_main_0".equals(tag)) {
          return new ActicityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acticity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOMATICPURCHASE: {
        if ("layout/activity_automatic_purchase_0".equals(tag)) {
          return new ActivityAutomaticPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_automatic_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCOMMENTS: {
        if ("layout/activity_book_comments_0".equals(tag)) {
          return new ActivityBookCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKDETAIL: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKLIST: {
        if ("layout/activity_book_list_0".equals(tag)) {
          return new ActivityBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKPURCHASERECORD: {
        if ("layout/activity_book_purchase_record_0".equals(tag)) {
          return new ActivityBookPurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_purchase_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATALOGS: {
        if ("layout/activity_catalogs_0".equals(tag)) {
          return new ActivityCatalogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalogs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERPURCHASERECORDS: {
        if ("layout/activity_chapter_purchase_records_0".equals(tag)) {
          return new ActivityChapterPurchaseRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_purchase_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY: {
        if ("layout/activity_choose_book_chapter_for_buy_0".equals(tag)) {
          return new ActivityChooseBookChapterForBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_book_chapter_for_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFICATION: {
        if ("layout/activity_classification_0".equals(tag)) {
          return new ActivityClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMBACKGROUND: {
        if ("layout/activity_custom_background_0".equals(tag)) {
          return new ActivityCustomBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_background is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYSELECTION: {
        if ("layout/activity_daily_selection_0".equals(tag)) {
          return new ActivityDailySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTERROR: {
        if ("layout/activity_default_error_0".equals(tag)) {
          return new ActivityDefaultErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSRANK: {
        if ("layout/activity_fans_rank_0".equals(tag)) {
          return new ActivityFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKCENTER: {
        if ("layout/activity_feed_back_center_0".equals(tag)) {
          return new ActivityFeedBackCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAD: {
        if ("layout/activity_read_0".equals(tag)) {
          return new ActivityReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORD: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITIES: {
        if ("layout/activity_securities_0".equals(tag)) {
          return new ActivitySecuritiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_securities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBCOMMENTS: {
        if ("layout/activity_sub_comments_0".equals(tag)) {
          return new ActivitySubCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYBOOK: {
        if ("layout/dialog_buy_book_0".equals(tag)) {
          return new DialogBuyBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_book is invalid. Received: " + tag);
      }
      // The fragment_, dialog_ and item_ cases follow the same rule as the activity_ ones; the
      // switch does not group them or treat them differently by name prefix.
      case  LAYOUT_FRAGMENTBOOKCOMMENTS: {
        if ("layout/fragment_book_comments_0".equals(tag)) {
          return new FragmentBookCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSHELF: {
        if ("layout/fragment_book_shelf_0".equals(tag)) {
          return new FragmentBookShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSHELFS: {
        if ("layout/fragment_book_shelfs_0".equals(tag)) {
          return new FragmentBookShelfsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_shelfs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGS: {
        if ("layout/fragment_catalogs_0".equals(tag)) {
          return new FragmentCatalogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalogs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYSELECTION: {
        if ("layout/fragment_daily_selection_0".equals(tag)) {
          return new FragmentDailySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITIES: {
        if ("layout/fragment_securities_0".equals(tag)) {
          return new FragmentSecuritiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_securities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEFARE: {
        if ("layout/fragment_wefare_0".equals(tag)) {
          return new FragmentWefareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wefare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAP: {
        if ("layout/item_ap_0".equals(tag)) {
          return new ItemApBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ap is invalid. Received: " + tag);
      }
      // The tag layout/item_ap_s_0 is checked with equals, not with a prefix test, so a view
      // tagged for item_ap that arrives under this id still throws.
      case  LAYOUT_ITEMAPS: {
        if ("layout/item_ap_s_0".equals(tag)) {
          return new ItemApSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ap_s is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKCOMMENT: {
        if ("layout/item_book_comment_0".equals(tag)) {
          return new ItemBookCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLEVEL: {
        if ("layout/item_book_level_0".equals(tag)) {
          return new ItemBookLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLIST: {
        if ("layout/item_book_list_0".equals(tag)) {
          return new ItemBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKPURCHASERECORDS: {
        if ("layout/item_book_purchase_records_0".equals(tag)) {
          return new ItemBookPurchaseRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_purchase_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKVERTICAL: {
        if ("layout/item_book_vertical_0".equals(tag)) {
          return new ItemBookVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKVERTICALNO: {
        if ("layout/item_book_vertical_no_0".equals(tag)) {
          return new ItemBookVerticalNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_vertical_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFBOOKLIST: {
        if ("layout/item_bookshelf_book_list_0".equals(tag)) {
          return new ItemBookshelfBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_book_list is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method; id 51 and above go to internalGetViewDataBinding1.
      case  LAYOUT_ITEMCATALOGS: {
        if ("layout/item_catalogs_0".equals(tag)) {
          return new ItemCatalogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catalogs is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here, for example 51 if it were passed to this
    // method directly. The caller then gets null, not an exception.
    return null;
  }

  /**
   * Uses the same scheme as internalGetViewDataBinding0 for internal ids 51 to 69. Each case
   * checks the tag string, constructs the binding on a match and throws IllegalArgumentException
   * otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // With the cases split over two methods, each switch has at most 50 branches. getDataBinder
    // picks the method from the id, so the cases here must be exactly the ids for which (id - 1) /
    // 50 is 1.
    switch(internalId) {
      case  LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY: {
        if ("layout/item_choose_book_chapter_for_buy_0".equals(tag)) {
          return new ItemChooseBookChapterForBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_book_chapter_for_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSENUMITEM: {
        if ("layout/item_choose_num_item_0".equals(tag)) {
          return new ItemChooseNumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_num_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEREADERVIEWTHEME: {
        if ("layout/item_choose_reader_view_theme_0".equals(tag)) {
          return new ItemChooseReaderViewThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_reader_view_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEREWARDNUM: {
        if ("layout/item_choose_reward_num_0".equals(tag)) {
          return new ItemChooseRewardNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_reward_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFICATIONBQ: {
        if ("layout/item_classification_bq_0".equals(tag)) {
          return new ItemClassificationBqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classification_bq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONS: {
        if ("layout/item_coupons_0".equals(tag)) {
          return new ItemCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAB: {
        if ("layout/item_dab_0".equals(tag)) {
          return new ItemDabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANALLLIST: {
        if ("layout/item_fan_all_list_0".equals(tag)) {
          return new ItemFanAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_all_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANLIST: {
        if ("layout/item_fan_list_0".equals(tag)) {
          return new ItemFanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDQUESTIONANSWER: {
        if ("layout/item_feed_question_answer_0".equals(tag)) {
          return new ItemFeedQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLERECOMMENDATIONS: {
        if ("layout/item_multiple_recommendations_0".equals(tag)) {
          return new ItemMultipleRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERHISTORY: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGERECORD: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new ItemRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOTWORDS: {
        if ("layout/item_search_hot_words_0".equals(tag)) {
          return new ItemSearchHotWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONANDBOOKNAME: {
        if ("layout/item_section_and_bookname_0".equals(tag)) {
          return new ItemSectionAndBooknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_and_bookname is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNINDAYS: {
        if ("layout/item_sign_in_days_0".equals(tag)) {
          return new ItemSignInDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_days is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTREADHIS: {
        if ("layout/item_tread_his_0".equals(tag)) {
          return new ItemTreadHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tread_his is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREREADINGTASK: {
        if ("layout/item_welfare_reading_task_0".equals(tag)) {
          return new ItemWelfareReadingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_reading_task is invalid. Received: " + tag);
      }
      // Id 69, the highest one; (69 - 1) / 50 = 1 sends it here.
      case  LAYOUT_REWARDDIALOG: {
        if ("layout/reward_dialog_0".equals(tag)) {
          return new RewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch has no case for. getDataBinder then passes this null on
    // to its own caller.
    return null;
  }

  /**
   * Resolves the binding for a layout inflated as a single root view. It maps the resource id to
   * an internal id, rejects an untagged view and then dispatches by group. A resource id missing
   * from the table returns null without the tag being read. For example, item_coupons has internal
   * id 56, and (56 - 1) / 50 = 1, so internalGetViewDataBinding1 builds ItemCouponsBindingImpl
   * when the tag is layout/item_coupons_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of zero means the layout is not in this table; the method then skips to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table
      // never need to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any tag string. This throws
      // RuntimeException instead of returning null, so the missing tag fails at once and is not
      // mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // (id - 1) / 50 uses integer division to group ids in blocks of 50: ids 1 to 50 give 0 and
      // ids 51 to 69 give 1. Subtracting 1 first keeps id 50 in the first block. Without it, 50 /
      // 50 = 1 would send item_catalogs to the second method, which has no case for it and returns
      // null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Ids 1 to 50; each one has a case in internalGetViewDataBinding0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 69; each one has a case in internalGetViewDataBinding1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached if the group were neither 0 nor 1, which no current id produces.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Null or empty input yields null. Otherwise,
   * for a known layout the first view's tag must be present, and after that check the method
   * returns null, because neither switch method is consulted here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same unknown-layout rule as the single-view method: a 0 from the lookup skips the tag check.
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the tags of views[1] onward are not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException, as in the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Result for known and unknown layouts alike once the tag check has passed.
    return null;
  }

  /**
   * Reverse of the tag check: takes a tag string such as layout/activity_login_0 and returns
   * R.layout.activity_login through InnerLayoutIdLookup. Unknown or null tags give 0, the same
   * not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing in this map, so the result is 0 either way; the
    // early return just skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here loads that nested class and runs its static
    // block. The 69-entry map is therefore built on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives null, which becomes 0 instead of causing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name through InnerBrLookup. An index with no entry,
   * such as 39 or any negative number, returns null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the holder class and its table are built on the first call that reaches
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding the mappers of three other packages, in a fixed order:
   * the baseAdapters package of androidx.databinding first, then com.chad.library, then
   * com.drake.brv. The starting capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call constructs new mapper instances, and none of them is stored in a field of this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable index to variable name, used only by convertBrIdToString and built
   * on first access. Indices run from 0 to 38 with no gaps, 39 entries in all, which matches the
   * capacity passed to SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Index 0 maps to _all. The other 38 names follow in ascending character-code order; for
      // example, bS comes before bc because uppercase letters sort before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUs");
      sKeys.put(2, "ap");
      sKeys.put(3, "bS");
      sKeys.put(4, "bc");
      sKeys.put(5, "book");
      sKeys.put(6, "bookList");
      sKeys.put(7, "book_comments");
      sKeys.put(8, "bpr");
      sKeys.put(9, "bss");
      sKeys.put(10, "catalogs");
      sKeys.put(11, "cb");
      sKeys.put(12, "classification");
      // Names are returned exactly as stored, including mixed case and underscores;
      // convertBrIdToString does not change them.
      sKeys.put(13, "comment");
      sKeys.put(14, "cpr");
      sKeys.put(15, "de");
      sKeys.put(16, "ds");
      sKeys.put(17, "fans_rank");
      sKeys.put(18, "fbc");
      sKeys.put(19, "fbq");
      sKeys.put(20, "history");
      sKeys.put(21, "home");
      sKeys.put(22, "intro");
      sKeys.put(23, "login");
      sKeys.put(24, "m");
      sKeys.put(25, "main");
      sKeys.put(26, "member");
      sKeys.put(27, "mine");
      sKeys.put(28, "myMessage");
      sKeys.put(29, "read");
      sKeys.put(30, "recharge");
      sKeys.put(31, "rewarg");
      sKeys.put(32, "rr");
      sKeys.put(33, "sc");
      sKeys.put(34, "search");
      sKeys.put(35, "securities");
      sKeys.put(36, "web");
      sKeys.put(37, "welcome");
      // Last entry, index 38; any higher index returns null from convertBrIdToString.
      sKeys.put(38, "welfare");
    }
  }

  /**
   * Table from tag string to R.layout resource id, used only by getLayoutId and built on its first
   * call. It holds the same 69 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key must be the same
   * string that the matching switch case compares the view tag against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 69 is only the starting capacity; HashMap grows as needed, so the number does not limit how
     * many entries it can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Keys follow the pattern layout/ + resource name + _0. If a key is spelled differently from
      // its switch case, getDataBinder accepts a view whose tag getLayoutId then maps to 0. The R
      // class is written fully qualified here, but it is the same R the outer class uses from its
      // own package.
      sKeys.put("layout/acticity_inteo_0", com.teltavik.nationalreading.R.layout.acticity_inteo);
      sKeys.put("layout/acticity_main_0", com.teltavik.nationalreading.R.layout.acticity_main);
      sKeys.put("layout/activity_about_0", com.teltavik.nationalreading.R.layout.activity_about);
      sKeys.put("layout/activity_automatic_purchase_0", com.teltavik.nationalreading.R.layout.activity_automatic_purchase);
      sKeys.put("layout/activity_book_comments_0", com.teltavik.nationalreading.R.layout.activity_book_comments);
      sKeys.put("layout/activity_book_detail_0", com.teltavik.nationalreading.R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_list_0", com.teltavik.nationalreading.R.layout.activity_book_list);
      sKeys.put("layout/activity_book_purchase_record_0", com.teltavik.nationalreading.R.layout.activity_book_purchase_record);
      sKeys.put("layout/activity_catalogs_0", com.teltavik.nationalreading.R.layout.activity_catalogs);
      sKeys.put("layout/activity_chapter_purchase_records_0", com.teltavik.nationalreading.R.layout.activity_chapter_purchase_records);
      sKeys.put("layout/activity_choose_book_chapter_for_buy_0", com.teltavik.nationalreading.R.layout.activity_choose_book_chapter_for_buy);
      sKeys.put("layout/activity_classification_0", com.teltavik.nationalreading.R.layout.activity_classification);
      sKeys.put("layout/activity_comment_0", com.teltavik.nationalreading.R.layout.activity_comment);
      sKeys.put("layout/activity_custom_background_0", com.teltavik.nationalreading.R.layout.activity_custom_background);
      sKeys.put("layout/activity_daily_selection_0", com.teltavik.nationalreading.R.layout.activity_daily_selection);
      sKeys.put("layout/activity_default_error_0", com.teltavik.nationalreading.R.layout.activity_default_error);
      sKeys.put("layout/activity_fans_rank_0", com.teltavik.nationalreading.R.layout.activity_fans_rank);
      sKeys.put("layout/activity_feed_back_center_0", com.teltavik.nationalreading.R.layout.activity_feed_back_center);
      sKeys.put("layout/activity_login_0", com.teltavik.nationalreading.R.layout.activity_login);
      sKeys.put("layout/activity_member_0", com.teltavik.nationalreading.R.layout.activity_member);
      sKeys.put("layout/activity_my_message_0", com.teltavik.nationalreading.R.layout.activity_my_message);
      sKeys.put("layout/activity_read_0", com.teltavik.nationalreading.R.layout.activity_read);
      sKeys.put("layout/activity_recharge_0", com.teltavik.nationalreading.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_record_0", com.teltavik.nationalreading.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_search_0", com.teltavik.nationalreading.R.layout.activity_search);
      sKeys.put("layout/activity_securities_0", com.teltavik.nationalreading.R.layout.activity_securities);
      sKeys.put("layout/activity_sub_comments_0", com.teltavik.nationalreading.R.layout.activity_sub_comments);
      sKeys.put("layout/activity_web_view_0", com.teltavik.nationalreading.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.teltavik.nationalreading.R.layout.activity_welcome);
      // The order of these puts has no effect on lookups, and a repeated key would overwrite the
      // earlier resource id.
      sKeys.put("layout/dialog_buy_book_0", com.teltavik.nationalreading.R.layout.dialog_buy_book);
      sKeys.put("layout/fragment_book_comments_0", com.teltavik.nationalreading.R.layout.fragment_book_comments);
      sKeys.put("layout/fragment_book_shelf_0", com.teltavik.nationalreading.R.layout.fragment_book_shelf);
      sKeys.put("layout/fragment_book_shelfs_0", com.teltavik.nationalreading.R.layout.fragment_book_shelfs);
      sKeys.put("layout/fragment_catalogs_0", com.teltavik.nationalreading.R.layout.fragment_catalogs);
      sKeys.put("layout/fragment_daily_selection_0", com.teltavik.nationalreading.R.layout.fragment_daily_selection);
      sKeys.put("layout/fragment_history_0", com.teltavik.nationalreading.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.teltavik.nationalreading.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.teltavik.nationalreading.R.layout.fragment_mine);
      sKeys.put("layout/fragment_securities_0", com.teltavik.nationalreading.R.layout.fragment_securities);
      sKeys.put("layout/fragment_wefare_0", com.teltavik.nationalreading.R.layout.fragment_wefare);
      sKeys.put("layout/item_ap_0", com.teltavik.nationalreading.R.layout.item_ap);
      sKeys.put("layout/item_ap_s_0", com.teltavik.nationalreading.R.layout.item_ap_s);
      sKeys.put("layout/item_book_comment_0", com.teltavik.nationalreading.R.layout.item_book_comment);
      sKeys.put("layout/item_book_level_0", com.teltavik.nationalreading.R.layout.item_book_level);
      sKeys.put("layout/item_book_list_0", com.teltavik.nationalreading.R.layout.item_book_list);
      sKeys.put("layout/item_book_purchase_records_0", com.teltavik.nationalreading.R.layout.item_book_purchase_records);
      sKeys.put("layout/item_book_vertical_0", com.teltavik.nationalreading.R.layout.item_book_vertical);
      sKeys.put("layout/item_book_vertical_no_0", com.teltavik.nationalreading.R.layout.item_book_vertical_no);
      sKeys.put("layout/item_bookshelf_book_list_0", com.teltavik.nationalreading.R.layout.item_bookshelf_book_list);
      sKeys.put("layout/item_catalogs_0", com.teltavik.nationalreading.R.layout.item_catalogs);
      sKeys.put("layout/item_choose_book_chapter_for_buy_0", com.teltavik.nationalreading.R.layout.item_choose_book_chapter_for_buy);
      sKeys.put("layout/item_choose_num_item_0", com.teltavik.nationalreading.R.layout.item_choose_num_item);
      sKeys.put("layout/item_choose_reader_view_theme_0", com.teltavik.nationalreading.R.layout.item_choose_reader_view_theme);
      sKeys.put("layout/item_choose_reward_num_0", com.teltavik.nationalreading.R.layout.item_choose_reward_num);
      sKeys.put("layout/item_classification_bq_0", com.teltavik.nationalreading.R.layout.item_classification_bq);
      sKeys.put("layout/item_coupons_0", com.teltavik.nationalreading.R.layout.item_coupons);
      sKeys.put("layout/item_dab_0", com.teltavik.nationalreading.R.layout.item_dab);
      sKeys.put("layout/item_fan_all_list_0", com.teltavik.nationalreading.R.layout.item_fan_all_list);
      sKeys.put("layout/item_fan_list_0", com.teltavik.nationalreading.R.layout.item_fan_list);
      sKeys.put("layout/item_feed_question_answer_0", com.teltavik.nationalreading.R.layout.item_feed_question_answer);
      sKeys.put("layout/item_multiple_recommendations_0", com.teltavik.nationalreading.R.layout.item_multiple_recommendations);
      sKeys.put("layout/item_order_history_0", com.teltavik.nationalreading.R.layout.item_order_history);
      sKeys.put("layout/item_recharge_record_0", com.teltavik.nationalreading.R.layout.item_recharge_record);
      sKeys.put("layout/item_search_hot_words_0", com.teltavik.nationalreading.R.layout.item_search_hot_words);
      sKeys.put("layout/item_section_and_bookname_0", com.teltavik.nationalreading.R.layout.item_section_and_bookname);
      sKeys.put("layout/item_sign_in_days_0", com.teltavik.nationalreading.R.layout.item_sign_in_days);
      sKeys.put("layout/item_tread_his_0", com.teltavik.nationalreading.R.layout.item_tread_his);
      sKeys.put("layout/item_welfare_reading_task_0", com.teltavik.nationalreading.R.layout.item_welfare_reading_task);
      // Last of 69 entries. Adding a layout needs an entry here as well as a constant, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a switch case in the method that matches its group.
      sKeys.put("layout/reward_dialog_0", com.teltavik.nationalreading.R.layout.reward_dialog);
    }
  }
}
