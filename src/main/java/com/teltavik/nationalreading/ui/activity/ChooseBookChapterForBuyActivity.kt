/*
 * Lets the user pick chapters of a novel to buy, shows their total price, and sends the chosen
 * chapter ids to the view model. The selection lives in the chapterContents map, keyed by chapter
 * id. Row taps, the select-all toggle and new chapter lists from the view model all change that
 * map. After each change, the pay-amount text is redrawn from getPrice(). The select-all flag is
 * shared with the row binder, which draws every row's icon from it when the rows are rebound.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.databinding.ActivityChooseBookChapterForBuyBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.ChooseBookChapterForBuyViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.widget.PressedImageView
import com.teltavik.nationalreading.widget.ToastShow

class ChooseBookChapterForBuyActivity :
    BaseActivity<ChooseBookChapterForBuyViewModel, ActivityChooseBookChapterForBuyBinding>() {

    /**
     * True while select-all is on. Row binding uses it to choose the checked or unchecked icon for
     * every row.
     */
    var all: Boolean = false
    var novelId = 0
    /**
     * Selected chapters keyed by chapterId, so one chapter can be held at most once. getPrice and
     * the buy button read only this map.
     */
    var chapterContents = HashMap<Int, ChapterContentsBase>()

    override fun initView() {
        mDataBinding.cb = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.cbSv, mDataBinding.cbLl)
        novelId = intent.getIntExtra("novelId", 0)
        mDataBinding.cbRvChapters.setup {
            addType<ChapterContentsBase> {
                R.layout.item_choose_book_chapter_for_buy
            }
            onBind {
                // The icon is changed directly on the view in the click handler. Keeping this
                // holder from being recycled stops that change from showing up on another row.
                setIsRecyclable(false)
                val model = getModel<ChapterContentsBase>()
                val piv = findView<PressedImageView>(R.id.item_cb_piv)
                // Chapters already bought or free hide their check icon, so they cannot be toggled
                // from the row.
                piv.visibility = if (model.isBuy || model.isFree) View.INVISIBLE else View.VISIBLE
                if (all)
                    piv.setImageResource(R.mipmap.icon_ck_choose_chapter_for_buy)
                else
                    piv.setImageResource(R.mipmap.icon_unck_choose_chapter_for_buy)
                piv.clickWithTrigger {
                    // A tap toggles membership: a chapter already in the map is removed and
                    // unchecked, otherwise it is added and checked. The total is then recomputed.
                    if (chapterContents[model.chapterId] != null) {
                        piv.setImageResource(R.mipmap.icon_unck_choose_chapter_for_buy)
                        chapterContents.remove(model.chapterId)
                    } else {
                        piv.setImageResource(R.mipmap.icon_ck_choose_chapter_for_buy)
                        chapterContents[model.chapterId] = model
                    }
                    mDataBinding.cbTvActualPayNum.text =
                        getPrice().toString() + getString(R.string.bookCoin)
                }
            }
        }

        mDataBinding.cbLl.clickWithTrigger {
            // With nothing selected, only a warning toast is shown. Otherwise the ids go to the
            // view model in the map's iteration order, not the list order.
            if (chapterContents.size > 0) {
                val ids = ArrayList<Int>()
                chapterContents.forEach {
                    ids.add(it.value.chapterId)
                }
                mViewModel.buy(novelId, ids)
            } else {
                ToastShow.warn(this, getString(R.string.purchase_chapter))
            }
        }

        // Both branches clear the selection first. Turning select-all on then copies every chapter
        // the view model holds, bought or free ones included.
        mDataBinding.cbNb.tvTitleBarRightMenu.clickWithTrigger {
            if (all) { //取消
                all = false
                mDataBinding.cbNb.tvTitleBarRightMenu.text = "全选"
                chapterContents.clear()
                mDataBinding.cbTvActualPayNum.text =
                    "0" + getString(R.string.bookCoin)
            } else {
                all = true
                mDataBinding.cbNb.tvTitleBarRightMenu.text = "取消全选"
                chapterContents.clear()
                mViewModel.chapterContents.value?.forEach {
                    chapterContents[it.chapterId] = it
                }
                mDataBinding.cbTvActualPayNum.text =
                    getPrice().toString() + getString(R.string.bookCoin)
            }
            // Reassigning the models rebinds every row, so all icons redraw from the new `all`
            // value.
            mDataBinding.cbRvChapters.bindingAdapter.models = mViewModel.chapterContents.value
        }

        //获取小说章节
        mViewModel.getChapter(novelId)
        // Balance shown as coupons plus coins from MMKVUtils. It is redrawn when the
        // "OnUserRefreshComplete" tag arrives.
        mDataBinding.cbTvBalance.text =
            MMKVUtils.coupon().toString() + " " + getString(R.string.coupon) + "+" + MMKVUtils.coin() + getString(
                R.string.bookCoin
            )
        receiveTag("OnUserRefreshComplete") {
            mDataBinding.cbTvBalance.text =
                MMKVUtils.coupon().toString() + " " + getString(R.string.coupon) + "+" + MMKVUtils.coin() + getString(
                    R.string.bookCoin
                )
        }
    }

    /**
     * Sums the price of each selected chapter; an empty map gives 0. For example, chapters priced
     * 10 and 15 give 25.
     */
    fun getPrice(): Int {
        var price = 0
        chapterContents.forEach {
            price += it.value.price
        }
        return price
    }

    override fun initData() {
        // Each new chapter list replaces the rows and resets select-all, the selection and the
        // displayed total to 0.
        mViewModel.chapterContents.observe(this, Observer {
            mDataBinding.cbRvChapters.bindingAdapter.models = it
            all = false
            mDataBinding.cbNb.tvTitleBarRightMenu.text = "全选"
            chapterContents.clear()
            mDataBinding.cbTvActualPayNum.text =
                "0" + getString(R.string.bookCoin)
        })
    }

    override fun getContentViewID(): Int = R.layout.activity_choose_book_chapter_for_buy

}
