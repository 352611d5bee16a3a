/*
 * Builds the home tab of the reading app: a pull-to-refresh page with a banner, several book
 * shelves, category and ranking shortcuts, and a limited-time free book with a live countdown. The
 * view model's homepageGetDataBase feeds the banner and shelves, and freeBooks feeds the
 * countdown. initView wires the views and observers before initData asks the view model to load. A
 * Timer started in dataUpdate sends remaining seconds as "xianshi" events, and the receiver in
 * initView formats them into the countdown text. onDestroy cancels the timer.
 */
package com.teltavik.nationalreading.fragment.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.MyBannerAdapter
import com.teltavik.nationalreading.adapter.OriginalRvGoodReputationAdapter
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.databinding.FragmentHomeBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.HomeViewModel
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.BookListActivity
import com.teltavik.nationalreading.ui.activity.ClassificationActivity
import com.teltavik.nationalreading.ui.activity.SearchActivity
import com.teltavik.nationalreading.utils.channel.receiveEvent
import com.teltavik.nationalreading.utils.channel.sendEvent
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.teltavik.nationalreading.widget.PressedLinearLayout
import com.teltavik.nationalreading.widget.ToastShow
import com.teltavik.nationalreading.widget.layoutManager.TopHeavyLayoutManager
import com.teltavik.nationalreading.widget.layoutManager.TopSnapHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.indicator.CircleIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class HomeFragment :
    BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Adapter for the good-reputation carousel; it stays null if the fragment had no context when
     * initAdapter ran, and the observer then skips setNewData.
     */
    var originalRvGoodReputation: OriginalRvGoodReputationAdapter? =
        null

    override fun getContentViewID(): Int = R.layout.fragment_home

    override fun initView(view: View) {
        mDataBinding.home = mViewModel
        showTypeUI(mDataBinding.homeAs, mDataBinding.homeLl)
        refreshLoading(mDataBinding.homeSl)
        mDataBinding.homeSl.setRefreshHeader(ClassicsHeader(lifecycleActivity))
        // A pull refresh reloads both data sets; the observers in dataUpdate redraw the page when
        // new values arrive.
        mDataBinding.homeSl.setOnRefreshListener {
            mViewModel.getData()
            mViewModel.getByType()
        }
        mDataBinding.homeSl.setEnableLoadMore(false)
        // The adapters and observers are set up here, so they exist before initData starts the
        // first load.
        initAdapter()
        onClickEventCollection()
        dataUpdate()

        // 接收限时免费倒计时(销毁则自动关闭订阅接收)
        val builder = StringBuilder()
        receiveEvent<Long>("xianshi") {
            val seconds = it
            builder.clear()
            // Examples: 45 gives "45秒", 65 gives "1分钟05秒", and 3725 gives "01小时02分钟05秒" (hours 1,
            // minute 2, second 5). Exactly 60 is not in the first two ranges, so it takes the last
            // branch and gives "00小时01分钟00秒".
            when {
                seconds < 60 -> //一分钟以内
                    builder.append(seconds.toString() + "秒")

                seconds in 61..3599 -> {
                    val minute = seconds / 60
                    val dSecond = seconds % 60
                    builder.append(minute.toString() + "分钟")
                    if (dSecond >= 10) {
                        builder.append(dSecond.toString() + "秒")
                    } else {
                        builder.append("0" + dSecond.toString() + "秒")
                    }
                }

                else -> {
                    // hour holds the seconds left over after whole days; hours, minute and dSecond
                    // are split out of it. The day part is shown only when it is non-zero, while
                    // hours, minutes and seconds are always padded to two digits.
                    val day = seconds / (24 * 3600)
                    val hour = seconds % (24 * 3600)
                    val hours = hour / 3600
                    val minute = hour % 3600 / 60
                    val dSecond = hour % 3600 % 60
                    if (day > 0) {
                        builder.append(day.toString() + "天")
                    }
                    if (hours >= 10) {
                        builder.append(hours.toString() + "小时")
                    } else {
                        builder.append("0" + hours.toString() + "小时")
                    }
                    if (minute >= 10) {
                        builder.append(minute.toString() + "分钟")
                    } else {
                        builder.append("0" + minute.toString() + "分钟")
                    }
                    if (dSecond >= 10) {
                        builder.append(dSecond.toString() + "秒")
                    } else {
                        builder.append("0" + dSecond.toString() + "秒")
                    }
                }
            }
            mDataBinding.homeTvFtTime.text = builder.toString()
        }
    }

    override fun initData() {
        mViewModel.getByType()
        mViewModel.getData()
    }

    private fun initAdapter() {
        // Banner
        mDataBinding.homeBanner.setAdapter(MyBannerAdapter(ArrayList<IndexStory>()).apply {
            onClick = {
                bookDetails(it.novelId)
            }
        }).setIndicator(CircleIndicator(context), false).addBannerLifecycleObserver(this)

        // 小编推荐
        mDataBinding.homeRvXiaobianRecommended.setup {
            addType<IndexStory>(R.layout.item_book_level)
            onBind {
                getModel<IndexStory>().apply {
                    findView<PressedLinearLayout>(R.id.bl_pll).clickWithTrigger {
                        bookDetails(novelId)
                    }
                }
            }
        }

        // 好评口碑
        mDataBinding.homeRvGoodReputation.apply {
            // A custom layout manager and a TopSnapHelper built with 2 shape the carousel; the
            // adapter comes from OriginalRvGoodReputationAdapter rather than the BRV setup used by
            // the other shelves.
            layoutManager = TopHeavyLayoutManager()
            originalRvGoodReputation = this@HomeFragment.context?.let { OriginalRvGoodReputationAdapter(it) }
            adapter = originalRvGoodReputation
            TopSnapHelper(2).attachToRecyclerView(this)
            // The carousel starts at a very large adapter position, and the scroll listener below
            // reduces any position to a list index.
            scrollToPosition(1073741820)
            // After each scroll, the title, author and summary fields show the book under the
            // first visible child.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mViewModel.homepageGetDataBase.value?.mouthMasterpiece?.let {
                        if (it.isNotEmpty()) {
                            // The index is the child's adapter position modulo 6, or modulo the
                            // list size when there are fewer than six items. With eight items,
                            // position 13 maps to index 1, so only the first six can be shown
                            // here.
                            val itemStory = if (it.size >= 6)
                                it[recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) % 6]
                            else
                                it[recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) % it.size]
                            mDataBinding.homeTvTitle.text = itemStory.title
                            mDataBinding.homeTvAuthor.text = itemStory.author
                            mDataBinding.homeTvIntroduction.text = itemStory.summary
                        }
                    }
                }
            })
        }

        // 精品爆款
        mDataBinding.homeRvBoutiqueExplosion.setup {
            addType<IndexStory>(R.layout.item_book_vertical)
            onBind {
                getModel<IndexStory>().apply {
                    findView<PressedLinearLayout>(R.id.item).clickWithTrigger {
                        bookDetails(novelId)
                    }
                }
            }
        }

        // 也许你还喜欢(你可能会喜欢的)
        mDataBinding.homeRvYouMayAlsoLike.setup {
            addType<IndexStory>(R.layout.item_book_vertical)
            onBind {
                getModel<IndexStory>().apply {
                    findView<PressedLinearLayout>(R.id.item).clickWithTrigger {
                        bookDetails(novelId)
                    }
                }
            }
        }
    }

    private fun onClickEventCollection() {
        // 限时免费图书
        mDataBinding.homePclFreeToday.clickWithTrigger {
            // This does nothing until freeBooks has a value.
            mViewModel.freeBooks.value?.let {
                bookDetails(it.novelId)
            }
        }

        // 搜索图书
        mDataBinding.homePllTitleSs.clickWithTrigger {
            context?.startActivity(Intent(context, SearchActivity::class.java))
        }

        // 分类
        mDataBinding.homePllClassification.clickWithTrigger {
            context?.startActivity(Intent(context, ClassificationActivity::class.java))
        }

        // 排行榜
        mDataBinding.homePllRanking.clickWithTrigger {
            // The ranking and end entries open the same BookListActivity with "getType" 1 but
            // different "type" values. The recommended and potential shelves use "getType" 0.
            context?.startActivity(Intent(context, BookListActivity::class.java).apply {
                withArguments("title" to "排行", "getType" to 1, "type" to 10001)
            })
        }

        // 潜力好书
        mDataBinding.homePllBookList.clickWithTrigger {
            context?.startActivity(Intent(context, BookListActivity::class.java).apply {
                withArguments("title" to getString(R.string.potential_good_book), "getType" to 0, "type" to 9)
            })
        }

        // 排行榜
        mDataBinding.homePllEnd.clickWithTrigger {
            context?.startActivity(Intent(context, BookListActivity::class.java).apply {
                withArguments("title" to "排行", "getType" to 1, "type" to 10002)
            })
        }

        // 全部
        mDataBinding.homePllAll.clickWithTrigger {
            context?.startActivity(Intent(context, BookListActivity::class.java).apply {
                withArguments("title" to getString(R.string.xiaobian_recommended), "getType" to 0, "type" to 3)
            })
        }

        // 换一组
        mDataBinding.homePllChangeit.clickWithTrigger {
            // A new group is drawn only when there are more than three recommended books.
            // Otherwise a warning toast is shown, provided the activity is still attached.
            if (mViewModel.homepageGetDataBase.value != null
                && mViewModel.homepageGetDataBase.value?.editorRecommended != null
                && mViewModel.homepageGetDataBase.value!!.editorRecommended.size > 3
            ) {
                val random = Random()
                val arrayList: MutableList<IndexStory> = ArrayList()
                // Random indexes are drawn until three books with different novelId values are
                // collected. A draw whose novelId is already in the list is thrown away, so the
                // same book is never shown twice in one group.
                do {
                    val m =
                        random.nextInt(mViewModel.homepageGetDataBase.value!!.editorRecommended.size)
                    val mStory =
                        mViewModel.homepageGetDataBase.value!!.editorRecommended[m]
                    var mb = false
                    for (m1ts in arrayList) {
                        if (m1ts.novelId == mStory.novelId) {
                            mb = true
                        }
                    }
                    if (!mb) {
                        arrayList.add(mStory)
                    }
                } while (arrayList.size < 3)

                // Setting models replaces the three books the observer first showed.
                mDataBinding.homeRvXiaobianRecommended.bindingAdapter.models = arrayList
            } else {
                lifecycleActivity?.let {
                    ToastShow.warn(it, getString(R.string.footer_nothing))
                }
            }
        }
    }

    private fun dataUpdate() {
        mViewModel.freeBooks.observe(this) {
            if (it != null) {
                // A missing or empty freeTime shows a zero countdown, and no timer is started.
                if (it.freeTime.isNullOrEmpty()) {
                    mDataBinding.homeTvFtTime.text = "00小时00分钟00秒"
                } else {
                    try {
                        // freeTime must match "yyyy-MM-dd HH:mm:ss". A parse failure reaches the
                        // catch block below and shows the zero text.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // 得到timestamp
                        val timestamp = simpleDateFormat.parse(it.freeTime)!!.time
                        // An end time already in the past shows the zero text, and any timer that
                        // is running is left as it is.
                        if (timestamp <= 0 || timestamp < System.currentTimeMillis()) {
                            mDataBinding.homeTvFtTime.text = "00小时00分钟00秒"
                            return@observe
                        }
                        // A cancelled java.util.Timer cannot schedule new tasks, so the old one is
                        // dropped and a new one is created. Each freeBooks update therefore
                        // restarts a single countdown instead of adding another.
                        timer.cancel()
                        timer = Timer()
                        //计时器
                        var remaining = (timestamp - Date().time) / 1000
                        //如果剩余秒数小于等于0则不计时
                        if (remaining <= 0) return@observe
                        // Ticks start after one second and repeat every second. The value is sent
                        // first and then decremented, so a start of 3 sends 3, 2 and 1 and then
                        // cancels; 0 itself is never sent.
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                sendEvent(remaining, "xianshi")
                                if (--remaining <= 0) timer.cancel()
                            }
                        }, 1000, 1000)
                    } catch (e: Exception) {
                        e.message
                        mDataBinding.homeTvFtTime.text = "00小时00分钟00秒"
                    }
                }
            }
        }

        // Each homepage update refills the banner and replaces every shelf's contents.
        mViewModel.homepageGetDataBase.observe(this) {
            if (it != null) {
                // banner
                mDataBinding.homeBanner.adapter.setDatas(it.banner)
                mDataBinding.homeBanner.adapter.notifyDataSetChanged()

                // 小编推荐
                mDataBinding.homeRvXiaobianRecommended.bindingAdapter.models =
                    it.editorRecommended.subList(0, if (it.editorRecommended.size > 3) 3 else it.editorRecommended.size)
                        .toList()

                // 口碑
                originalRvGoodReputation?.setNewData(it.mouthMasterpiece)

                // 爆款
                mDataBinding.homeRvBoutiqueExplosion.bindingAdapter.models =
                    it.boutiqueExplosion.subList(0, if (it.boutiqueExplosion.size > 6) 6 else it.boutiqueExplosion.size)
                        .toList()

                // 也许你还喜欢
                mDataBinding.homeRvYouMayAlsoLike.bindingAdapter.models =
                    it.mustReadToday.subList(0, if (it.mustReadToday.size > 6) 6 else it.mustReadToday.size)
                        .toList()
            }
        }
    }

    /**
     * Every book click on this page goes through here, passing the novel id as the "storyId"
     * extra. If the fragment is detached, context is null and nothing opens.
     */
    fun bookDetails(novelId: Int) {
        context?.startActivity(
            Intent(context, BookDetailActivity::class.java).apply {
                withArguments(
                    "storyId" to novelId
                )
        })
    }


    /**
     * The timer is replaced each time a new countdown starts, and the current one is cancelled
     * when the fragment is destroyed.
     */
    var timer: Timer = Timer()

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further "xianshi" ticks once the fragment is gone.
        timer.cancel()
    }
}
