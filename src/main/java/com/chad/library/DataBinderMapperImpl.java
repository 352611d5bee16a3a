/*
 * Mapper for a module with no layouts of its own. Both getDataBinder overloads and getLayoutId
 * always come back empty. convertBrIdToString answers from a static table of variable names, and
 * collectDependencies hands on the base-adapters mapper. The name table sits in a nested holder
 * class, so the JVM fills it the first time convertBrIdToString touches it.
 */
package com.chad.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper generated for the BaseRecyclerViewAdapterHelper module. The module has no data binding
 * layouts of its own, so every layout lookup misses; only its variable names (BR) are known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get(layoutId) returns the default 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup always yields 0, so this branch is never entered and the method returns null for
    // any layoutId.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps the views[0] read below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map; any other tag misses the empty map, so the
    // result is also 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with a fresh instance of the single dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names of com.chad.library.BR, keyed by id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 39 matches the 39 puts below. If two BR fields share a value, the later put
     * replaces the earlier name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.aboutUs, "aboutUs");
      sKeys.put(BR.ap, "ap");
      sKeys.put(BR.bS, "bS");
      sKeys.put(BR.bc, "bc");
      sKeys.put(BR.book, "book");
      sKeys.put(BR.bookList, "bookList");
      sKeys.put(BR.book_comments, "book_comments");
      sKeys.put(BR.bpr, "bpr");
      sKeys.put(BR.bss, "bss");
      sKeys.put(BR.catalogs, "catalogs");
      sKeys.put(BR.cb, "cb");
      sKeys.put(BR.classification, "classification");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.cpr, "cpr");
      sKeys.put(BR.de, "de");
      sKeys.put(BR.ds, "ds");
      sKeys.put(BR.fans_rank, "fans_rank");
      sKeys.put(BR.fbc, "fbc");
      sKeys.put(BR.fbq, "fbq");
      sKeys.put(BR.history, "history");
      sKeys.put(BR.home, "home");
      sKeys.put(BR.intro, "intro");
      sKeys.put(BR.login, "login");
      sKeys.put(BR.m, "m");
      sKeys.put(BR.main, "main");
      sKeys.put(BR.member, "member");
      sKeys.put(BR.mine, "mine");
      sKeys.put(BR.myMessage, "myMessage");
      sKeys.put(BR.read, "read");
      sKeys.put(BR.recharge, "recharge");
      sKeys.put(BR.rewarg, "rewarg");
      sKeys.put(BR.rr, "rr");
      sKeys.put(BR.sc, "sc");
      sKeys.put(BR.search, "search");
      sKeys.put(BR.securities, "securities");
      sKeys.put(BR.web, "web");
      sKeys.put(BR.welcome, "welcome");
      sKeys.put(BR.welfare, "welfare");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
