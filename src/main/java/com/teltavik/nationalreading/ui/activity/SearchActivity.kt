/*
 * Runs a search screen: hot keywords arrive through the view model's popularSearches LiveData, and
 * a typed or tapped keyword is passed to mViewModel.search, whose searchData results fill the
 * results list. Search history is kept as a single comma-joined string through MMKVUtils.
 * editSearchHistory appends to that string, then showSearchHistory rebuilds the history list from
 * it. The cancel button and the back key share one rule: while the initial panel is hidden,
 * restore it and hide the results; otherwise close the screen.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.PopularSearchesBase
import com.teltavik.nationalreading.databinding.ActivitySearchBinding
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.SearchViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.teltavik.nationalreading.widget.PressedLinearLayout
import com.teltavik.nationalreading.widget.PressedTextView
import com.teltavik.nationalreading.widget.ToastShow

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {

    override fun initView() {
        mDataBinding.search = mViewModel
        setStatusBarStyle(1)
        onClickEventCollection()
        // The lists are set up here before the observers below assign models to their binding
        // adapters.
        setAdapter()
        // Each emission replaces the whole model list rather than appending to it.
        mViewModel.popularSearches.observe(this, Observer {
            mDataBinding.searchRvPopularSearch.bindingAdapter.models = it
        })
        mViewModel.searchData.observe(this, Observer {
            mDataBinding.searchRvAll.bindingAdapter.models = it
        })

        // Any value other than true, null included, takes the else branch and removes the banner
        // from the layout.
        if (MyApplication.advertise == true) {
            mDataBinding.searchAv.visibility = View.VISIBLE
            val adRequest: AdRequest = AdRequest.Builder().build()
            mDataBinding.searchAv.loadAd(adRequest)

            // Every callback here only writes a log line; ad results do not change the screen.
            mDataBinding.searchAv.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    Utils.log("广告加载完成后要执行的代码")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Utils.log("广告请求失败时要执行的代码。$adError")
                }

                override fun onAdOpened() {
                    Utils.log("当广告打开覆盖屏幕的叠加层时要执行的代码。")
                }

                override fun onAdClicked() {
                    Utils.log("当用户点击广告时执行的代码。")
                }

                override fun onAdClosed() {
                    Utils.log("当用户点击广告后即将返回应用程序时要执行的代码。")
                }
            }
        } else {
            mDataBinding.searchAv.visibility = View.GONE
        }
    }

    override fun initData() {
        mViewModel.popularSearches()
        showSearchHistory()
    }

    private fun setAdapter() {
        // The history list uses the same row layout and the same click behaviour as the
        // hot-keyword list. Tapping a row fills the search box, runs the search and records the
        // keyword in history.
        mDataBinding.searchRvSearchRecords.setup {
            addType<PopularSearchesBase> { R.layout.item_search_hot_words }
            onBind {
                findView<PressedTextView>(R.id.ishw_ptv).clickWithTrigger {
                    val model = getModel<PopularSearchesBase>()
                    mDataBinding.editSearch.setText(model.keyword)
                    mViewModel.search(model.keyword, mDataBinding)
                    editSearchHistory(model.keyword)
                }
            }
        }

        mDataBinding.searchRvAll.setup {
            addType<IndexStory> { R.layout.item_book_level }
            onBind {
                // Opens the book detail screen, passing the tapped story's novelId under the
                // "storyId" key.
                findView<PressedLinearLayout>(R.id.bl_pll).clickWithTrigger {
                    val intent = Intent(this@SearchActivity, BookDetailActivity::class.java)
                    intent.withArguments("storyId" to getModel<IndexStory>().novelId)
                    this@SearchActivity.startActivity(intent)
                }
            }
        }

        mDataBinding.searchRvPopularSearch.setup {
            addType<PopularSearchesBase> { R.layout.item_search_hot_words }
            onBind {
                findView<PressedTextView>(R.id.ishw_ptv).clickWithTrigger {
                    val model = getModel<PopularSearchesBase>()
                    mDataBinding.editSearch.setText(model.keyword)
                    mViewModel.search(model.keyword, mDataBinding)
                    editSearchHistory(model.keyword)
                }
            }
        }
    }

    /**
     * 处理可能点击到的事件
     * */
    private fun onClickEventCollection() {
        // If the initial panel is hidden, a result view is showing, so the first press returns to
        // the panel and a second press closes the activity.
        mDataBinding.searchPtvCancel.clickWithTrigger {
            if (mDataBinding.searchLlInitial.visibility == View.GONE) {
                mDataBinding.searchLlInitial.visibility = View.VISIBLE
                mDataBinding.searchRvAll.visibility = View.GONE
                mDataBinding.searchAs.visibility = View.GONE
            } else {
                finish()
            }
        }

        mDataBinding.searchPtvChangeIt.clickWithTrigger {
            showGeneralReminderDialog(
                content = getString(R.string.delete_historical_search_records)
            ) {
                it.dismiss()
                // The list is emptied directly instead of through showSearchHistory, so it clears
                // without reading storage again.
                MMKVUtils.setSearchHistory("")
                mDataBinding.searchRvSearchRecords.bindingAdapter.models = arrayListOf<PopularSearchesBase>()
            }
        }

        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to default handling.
        mDataBinding.editSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = textView.text.toString()
                // Only a completely empty box triggers the warning; text made only of spaces is
                // still searched and saved.
                if (searchText == "") {
                    ToastShow.warn(this, getString(R.string.search_hint))
                } else {
                    // The keyboard is hidden only when a search actually runs.
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    mViewModel.search(searchText, mDataBinding)
                    editSearchHistory(searchText)
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * 搜索记录
     * */
    fun editSearchHistory(searchText: String) {
        // Example: with "a,b" stored, searching "b" leaves the string unchanged, while searching
        // "c" stores "a,b,c". A keyword containing a comma is stored whole but is read back as
        // several entries.
        val searchList: String? = MMKVUtils.searchHistory()
        if (searchList.isNullOrEmpty()) {
            MMKVUtils.setSearchHistory(searchText)
        } else {
            var flag = false
            val searchArray: List<String> = searchList.split(",")
            // The loop does not stop at the first match; flag only records whether any stored
            // entry equals the new text.
            for (search in searchArray) {
                if (searchText == search) {
                    flag = true
                }
            }
            if (!flag) {
                MMKVUtils.setSearchHistory("$searchList,$searchText")
            }
        }
        // Refreshing here makes the new keyword appear in the history list right after each
        // search.
        showSearchHistory()
    }

    /**
     * 显示搜索记录
     * */
    private fun showSearchHistory() {
        val list = arrayListOf<PopularSearchesBase>()
        val searchList: String? = MMKVUtils.searchHistory()
        if (!searchList.isNullOrEmpty()) {
            // Entries are shown in stored order, so the oldest search appears first.
            val searchArray: List<String> = searchList.split(",")
            for (text in searchArray) {
                list.add(PopularSearchesBase(0, text))
            }
        }
        mDataBinding.searchRvSearchRecords.bindingAdapter.models = list
    }

    /**
     * 监听点返回键时该返回上一级菜单或者直接退出
     * */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Uses the same visibility rule as the cancel button. Other keys get no handling here and
        // also return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.searchLlInitial.visibility == View.GONE) {
                mDataBinding.searchLlInitial.visibility = View.VISIBLE
                mDataBinding.searchRvAll.visibility = View.GONE
                mDataBinding.searchAs.visibility = View.GONE
            } else {
                finish()
            }
        }
        return false
    }

    /**
     * Supplies the layout that backs mDataBinding.
     */
    override fun getContentViewID(): Int {
        return R.layout.activity_search
    }
}
