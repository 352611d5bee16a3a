/*
 * Shows a bottom sheet that offers priced bundles of the unpaid chapters from a given chapter
 * onward, then passes the chosen bundle to BuyCatalogsViewModel. setData keeps only chapters at or
 * after the current order number that are neither bought nor free. From these it builds
 * single-select ChooseNumItem options, with totals from calculateAllPricesSpecifiedChapter.
 * initView links a checked option to the pay and original-price texts, and links the buy button to
 * allBuy or buy. The companion keeps one shared instance, which onDestroy clears.
 */
package com.teltavik.nationalreading.dialog

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.base.ChooseNumItem
import com.teltavik.nationalreading.databinding.DialogBuyBookBinding
import com.teltavik.nationalreading.dialog.viewModel.BuyCatalogsViewModel
import com.teltavik.nationalreading.ui.activity.ChooseBookChapterForBuyActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.startActivity
import com.teltavik.nationalreading.widget.ToastShow

class BuyCatalogsDialog(val bookDetailsBase: BookDetailsBase, val chapterContentsBase: ChapterContentsBase, val chapterContentsS: List<ChapterContentsBase>) : BaseBottomSheetDialogFragment<BuyCatalogsViewModel, DialogBuyBookBinding>() {

    companion object {
        @Volatile
        private var INSTANCE: BuyCatalogsDialog? = null

        /**
         * Double-checked locking hands back the held instance when one exists, so the arguments of
         * any later call are not used until onDestroy sets INSTANCE back to null.
         */
        fun getInstance(bookDetailsBase: BookDetailsBase, chapterContentsBase: ChapterContentsBase, chapterContentsS: List<ChapterContentsBase>): BuyCatalogsDialog {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BuyCatalogsDialog(bookDetailsBase, chapterContentsBase, chapterContentsS).also { INSTANCE = it }
            }
        }
    }

    override fun initView(view: View) {
        mDataBinding.bc = mViewModel


        mDataBinding.bbPtvMyCoupons.text = "${MMKVUtils.coupon()}${getString(R.string.coupon)}"

        mDataBinding.bbPtvMyCoupons.clickWithTrigger {
            startActivity<RechargeActivity>()
        }



        mDataBinding.bbPtvMyBalance.text = "${MMKVUtils.coin()}${getString(R.string.bookCoin)}"

        mDataBinding.bbPtvMyBalance.clickWithTrigger {
            startActivity<RechargeActivity>()
        }
        mDataBinding.bbPiv.clickWithTrigger {
            dismiss()
        }

        // Assigning the flags replaces the paint's other flags, leaving only strike-through and
        // anti-aliasing.
        mDataBinding.tvQriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        mDataBinding.bbPtvBuy.clickWithTrigger {
            // No option is checked, either because the user has not picked one or because setData
            // found no unpaid chapters and left the list empty.
            if (mDataBinding.rvCatalogPrices.bindingAdapter.checkedModels.isEmpty()) {
                lifecycleActivity?.let { ToastShow.warn(it, getString(R.string.please_select_purchase_chapter)) }
                return@clickWithTrigger
            }
            // singleMode allows at most one checked model, so index 0 is the user's choice.
            val mChooseNumItem = mDataBinding.rvCatalogPrices.bindingAdapter.checkedModels[0] as ChooseNumItem
            // An empty ids list marks the whole-book option built from a fixed book price, so the
            // purchase goes through allBuy by novel id. A whole-book option that carries summed
            // chapter ids falls through to buy, like the chapter bundles.
            if ("整本购买".equals(mChooseNumItem.title)) {
                if (mChooseNumItem.ids.isNullOrEmpty()) {
                    mViewModel.allBuy(chapterContentsBase.novelId)
                    return@clickWithTrigger
                }
            }
            // If ids is null, nothing is sent.
            mChooseNumItem.ids?.let { mViewModel.buy(chapterContentsBase.novelId, it) }
        }


        mDataBinding.rvCatalogPrices.setup {
            addType<ChooseNumItem>(R.layout.item_choose_num_item)
            singleMode = true

            // Marks the row's model and redraws it. When a row becomes checked, its description
            // becomes the amount to pay. The struck-through original price shows only for the
            // fixed-price whole-book option, and only when oldPrice is non-empty.
            onChecked { position, checked, allChecked ->
                (getModel<ChooseNumItem>(position)).apply {
                    isSelected = checked
                    if (checked) {
                        mDataBinding.tvActualPayNum.text = decription
                        if ("整本购买".equals(title)) {
                            if (ids.isNullOrEmpty()) {
                                if (bookDetailsBase.oldPrice.isNullOrEmpty()) {
                                    mDataBinding.tvQriginalPrice.visibility = View.GONE
                                } else {
                                    mDataBinding.tvQriginalPrice.visibility = View.VISIBLE
                                }

                                // The text is set even when the view is hidden.
                                mDataBinding.tvQriginalPrice.text = "原價:" + bookDetailsBase.oldPrice

                            } else {
                                mDataBinding.tvQriginalPrice.visibility = View.GONE

                            }
                        } else {
                            mDataBinding.tvQriginalPrice.visibility = View.GONE

                        }

                    }
                }
                notifyItemChanged(position)
            }
            onBind {
                // The custom entry opens the chapter chooser with the novel id and closes this
                // sheet. Any other row is checked through setChecked, which triggers onChecked
                // above.
                findView<ConstraintLayout>(R.id.item_cn).clickWithTrigger {
                    val mChooseNumItem = getModel<ChooseNumItem>()
                    if ("自定义" == mChooseNumItem.decription) {
                        startActivity<ChooseBookChapterForBuyActivity>("novelId" to chapterContentsBase.novelId)
                        dismiss()
                    } else
                        setChecked(absoluteAdapterPosition, true)
                }
            }
        }

        //用户信息刷新完成
        receiveTag("OnUserRefreshComplete") {
            // After the user refresh, re-reads the coupon and coin values so the sheet shows
            // current balances.
            mDataBinding.bbPtvMyCoupons.text = "${MMKVUtils.coupon()}${getString(R.string.coupon)}"
            mDataBinding.bbPtvMyCoupons.clickWithTrigger {
                startActivity<RechargeActivity>()
            }


            mDataBinding.bbPtvMyBalance.text = "${MMKVUtils.coin()}${getString(R.string.bookCoin)}"

            mDataBinding.bbPtvMyBalance.clickWithTrigger {
                startActivity<RechargeActivity>()
            }
        }
    }

    override fun initData() {
        setData()
    }

    private fun setData() {

        // Collects the unpaid, non-free chapters at or after the starting chapter, keeping the
        // order of chapterContentsS.
        val chapterContentsB = arrayListOf<ChapterContentsBase>()
        val orderNum = chapterContentsBase.orderNum
        chapterContentsS.forEach {
            if (it.orderNum >= orderNum) {
                if (!it.isBuy && !it.isFree) {
                    chapterContentsB.add(it)
                }
            }
        }
        // With nothing to buy, shows an error and leaves the list without options.
        if (chapterContentsB.size <= 0) {
            lifecycleActivity?.let { ToastShow.err(it, getString(R.string.abnormal_data)) }
            return
        }
        val list = arrayListOf<ChooseNumItem>()

        val ids = arrayListOf<Int>()
        // The single-chapter option always buys the first unpaid chapter.
        ids.add(chapterContentsB[0].chapterId)
        list.add(ChooseNumItem("1章", "${chapterContentsB[0].price}${getString(R.string.bookCoin)}", chapterContentsBase.price, false, true, ids = ids))

        // The nested checks add a bundle only when enough unpaid chapters exist. For example, 12
        // chapters give the 1, 5 and 10 chapter bundles, then a 12-chapter bundle, whole book and
        // custom.
        if (chapterContentsB.size >= 5) {
            calculateAllPricesSpecifiedChapter(5, chapterContentsB) { price, identifier ->
                list.add(ChooseNumItem("5章", "${price}${getString(R.string.bookCoin)}", price, false, true, ids = identifier))
            }
            if (chapterContentsB.size >= 10) {
                calculateAllPricesSpecifiedChapter(10, chapterContentsB) { price, identifier ->
                    list.add(ChooseNumItem("10章", "${price}${getString(R.string.bookCoin)}", price, false, true, ids = identifier))
                }
                if (chapterContentsB.size >= 30) {
                    calculateAllPricesSpecifiedChapter(30, chapterContentsB) { price, identifier ->
                        list.add(ChooseNumItem("30章", "${price}${getString(R.string.bookCoin)}", price, false, true, ids = identifier))
                    }
                }
            }
        }
        // The all-remaining bundle is always added, so with exactly 5 unpaid chapters "5章" appears
        // twice.
        calculateAllPricesSpecifiedChapter(chapterContentsB.size, chapterContentsB) { price, identifier ->
            list.add(ChooseNumItem("${chapterContentsB.size}章", "${price}${getString(R.string.bookCoin)}", price, false, true, ids = identifier))
        }


        //判断数据是不是整本购买
        if (bookDetailsBase.price > 0) {
            // A positive book price gives a fixed whole-book option with empty ids.
            list.add(ChooseNumItem("整本购买", "${bookDetailsBase.price}${getString(R.string.bookCoin)}", bookDetailsBase.price, false, true, ids = arrayListOf()))
        } else {
            // Otherwise the whole-book total sums every unbought, non-free chapter of the full
            // list, not only those from the starting chapter.
            calculateAllPricesSpecifiedChapter(chapterContentsS.size, chapterContentsS) { price, identifier ->
                list.add(ChooseNumItem("整本购买", "${price}${getString(R.string.bookCoin)}", price, false, true, ids = identifier))
            }
        }


        // Custom entry; its description is the value the click handler checks to open the chapter
        // chooser.
        list.add(ChooseNumItem("0", "自定义", 0, false, false, false))


        mDataBinding.rvCatalogPrices.bindingAdapter.models = list


    }

    /**
     * Sums the price of the first size chapters and collects their ids, skipping chapters that are
     * bought or free. For example, prices 10, 15 (free) and 20 with size 3 give a total of 30 and
     * two ids. size must not exceed the list length, or indexing throws.
     */
    private fun calculateAllPricesSpecifiedChapter(size: Int, chapterContentsB: List<ChapterContentsBase>, onResult: (price: Int, identifier: MutableList<Int>) -> Unit) {
        var all = 0
        val identifier = mutableListOf<Int>()

        for (index in 0 until size) {
            val it = chapterContentsB[index]
            if (!it.isBuy && !it.isFree) {
                all += it.price
                identifier.add(it.chapterId)
            }
        }
        onResult(all, identifier)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared instance lets the next getInstance build a sheet with fresh
        // arguments.
        INSTANCE = null
    }

    override fun getContentViewID(): Int = R.layout.dialog_buy_book
}
