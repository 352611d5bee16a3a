/*
 * Handles the result of loading one chapter in the reading screen. A null result only shows a
 * warning toast. Otherwise the content is decrypted and the chapter position, seek bar and
 * progress view are updated on the activity. The chapter is then readable if the user is svip, the
 * chapter is free or it is bought. A readable chapter is marked bought in the view model's catalog
 * and fed to the page factory. A locked chapter gets the purchase panel, with its price, the total
 * for all unpaid chapters and the coin balance.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.StringUtil
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.widget.ToastShow

/**
 * chapterRear makes the reader jump to the last page after loading, and chapterId picks the
 * catalog entry to mark as bought.
 */
internal class ReadActivityDownloadChapterCallback(
    private val activity: ReadActivity,
    private val chapterRear: Boolean,
    private val chapterId: Int
) : (ChapterContentsBase?) -> Unit {
    override fun invoke(base: ChapterContentsBase?) {
        base?.let {
            // Decrypt first, because both the page factory and the purchase panel's text view read
            // base.content.
            base.content = Utils.chapterContentDecryption(base.content)
            activity.specifyChapter = 0
            // orderNum counts from 1 and howManyChapters from 0, so orderNum 5 gives 4, which
            // feeds the seek bar and loadBook.
            activity.howManyChapters = base.orderNum - 1
            activity.mDataBinding.seekChangeChapter.setProgress(activity.howManyChapters.toFloat())
            // The loading progress view goes once a chapter has arrived, readable or not.
            activity.mDataBinding.readPpvProgress.visibility = View.GONE
            // Any one of the three conditions is enough to show the chapter instead of the
            // purchase panel.
            val index = MMKVUtils.svip() || base.isFree || base.isBuy
            if (index) {
                val data = activity.mViewModel.chapterContents.value
                data?.let { value ->
                    // copy into a new list so observers receive a changed instance
                    val newList = ArrayList<ChapterContentsBase>()
                    // The new list holds the same item objects, so setting isBuy below also
                    // changes the entries of the old list.
                    newList.addAll(value.list)
                    newList.forEach {
                        if (chapterId == it.chapterId) {
                            it.isBuy = true
                        }
                    }
                    value.list = newList
                    // Reassigning the value, rather than editing it in place, is what hands the
                    // updated catalog back to the view model.
                    activity.mViewModel.chapterContents.value = value
                }
                activity.pagefactory.loadBook(
                    base.chapterName,
                    base.content,
                    base.chapterId,
                    activity.howManyChapters,
                    true
                )
                // Reload after loadBook so the view shows the newly built pages.
                activity.mDataBinding.readRv.reload()

                if (chapterRear) {
                    activity.mDataBinding.readRv.JumpLastPage()
                }

                activity.mDataBinding.readBuy.visibility = View.GONE
                // The introduction diagram appears only on the first chapter (index 0), and not
                // when jumping to its last page.
                if (activity.howManyChapters == 0 && !chapterRear) {
                    activity.mDataBinding.readLlIntroductionDiagram.visibility = View.VISIBLE
                }else{
                    activity.mDataBinding.readLlIntroductionDiagram.visibility = View.GONE
                }
            } else {
                // Refresh the catalog list in the drawer so each entry shows its current purchase
                // state.
                val select = activity.mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections)
                select.bindingAdapter.notifyDataSetChanged()
                activity.mDataBinding.readBuy.visibility = View.VISIBLE
                // Language 0 converts the heading to simplified characters and any other value to
                // traditional; the text built is the same either way.
                val chapterName = if (MMKVUtils.language() == 0) {
                    val str = "\u7B2C${base.orderNum}\u7AE0:${base.chapterName}"
                    StringUtil.convertToChineseSimple(str)
                } else {
                    val str = "\u7B2C${base.orderNum}\u7AE0:${base.chapterName}"
                    StringUtil.convertToChineseComplex(str)
                }
                activity.mDataBinding.readTvTitle.text = chapterName
                activity.mDataBinding.readTvContent.text = base.content
                activity.mDataBinding.readTvPrice.text =
                    "${activity.getString(R.string.danzhang_price)}${base.price}${
                        activity
                            .getString(R.string.bookCoin)
                    }"
                val data = activity.mViewModel.chapterContents.value
                if (data == null) {
                    activity.mDataBinding.readLlAll.visibility = View.GONE
                } else {
                    activity.mDataBinding.readLlAll.visibility = View.VISIBLE
                    // Sum every chapter that is neither free nor bought, e.g. unpaid prices 3 and
                    // 5 plus a free chapter priced 2 give 8.
                    var price = 0
                    data.list?.apply {
                        forEach {
                            if (!it.isFree && !it.isBuy) {
                                price += it.price
                            }
                        }
                    }
                    activity.mDataBinding.readTvAllPrice.text =
                        "${activity.getString(R.string.all_price)}${price}${
                            activity
                                .getString(R.string.bookCoin)
                        }"
                }
                // The balance comes from the stored coin count, not from the chapter data.
                activity.mDataBinding.readTvBalance.text =
                    "${activity.getString(R.string.balance)}\uFF1A${MMKVUtils.coin()}${
                        activity
                            .getString(R.string.bookCoin)
                    }"
            }
        } ?: run {
            // A null chapter leaves every view as it was and only warns.
            val str = activity.getString(R.string.abnormal_data)
            ToastShow.warn(activity, str)
        }
    }
}
