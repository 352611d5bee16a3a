package com.teltavik.nationalreading.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.databinding.ActivityReadBinding
import com.teltavik.nationalreading.dialog.showAddBookshelfDialog
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.dialog.showSingleRecommendationsDialog
import com.teltavik.nationalreading.helper.RewardAdHelper
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.ReadViewModel
import com.teltavik.nationalreading.utils.AnimUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.ReadSetShowUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.getBrightness
import com.teltavik.nationalreading.utils.setBrightness
import com.teltavik.nationalreading.widget.BookPageFactory
import com.teltavik.nationalreading.widget.ReaderBgStyle
import com.teltavik.nationalreading.widget.ToastShow
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.util.Timer
import java.util.TimerTask

class ReadActivity : BaseActivity<ReadViewModel, ActivityReadBinding>() {

    /**
     * 书籍Id
     */
    var storyId = 0

    /**
     * 指定章节
     */
    var specifyChapter = 0

    /**
     * 当前第几章节
     */
    var howManyChapters = 0

    /**
     * true：侧拉菜单显示中---作用：处理侧拉菜单时的逻辑
     */
    var isDrawerLayout = false

    /**
     * 今日阅读时间
     */
    var timeReadToday = 0L

    /**
     * 上次阅读时间
     */
    var lastReadingTime = 0L

    private var timer: Timer? = null

    override fun initView() {
        mDataBinding.read = mViewModel
        showTypeUI(mDataBinding.readAsv)
        specifyChapter = intent.getIntExtra("SpecifyChapter", 0)
        storyId = intent.getIntExtra("storyId", 0)
        // Both chapter ids come from the same "chId" extra; a missing extra gives 0, while a
        // non-numeric value makes toInt throw.
        mViewModel.chIdBookDetails = intent.getStringExtra("chId")?.trim()?.toInt() ?: 0
        mViewModel.chIdChapterDetails = intent.getStringExtra("chId")?.trim()?.toInt() ?: 0
        mDataBinding.readDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        /*进入阅读初始化亮度模式*/
        mViewModel.isNight().value = MMKVUtils.isNight()
        initReaderPageWidget()
        clickEvent()
        mlAdapter()
        dataUpdate()


        /*获取今日阅读时间*/
        if (Utils.hour != MMKVUtils.lastReadDate) {
            MMKVUtils.lastReadDate = Utils.hour
            MMKVUtils.lastReadingTime = 0
        }
        lastReadingTime = MMKVUtils.lastReadingTime

        /*亮度设置：true：系统 false：软件*/
        if (MMKVUtils.brightnessSystemAdjust()) {
            val value = this.getBrightness()
            MMKVUtils.setBrightness(value)
        } else {
            this.setBrightness(MMKVUtils.brightness())
        }

        /*设置阅读器背景色以及状态栏色值*/
        if (MMKVUtils.readerBackgroundMode() == ReaderBgStyle.Customize.type) {
            // The custom font colour is parsed as a colour string; a light colour gives white
            // status bar text, assuming light text sits on a dark custom background.
            setStatusBar(colorLightDark(Color.parseColor(MMKVUtils.fontColor().toString())))
        }

        if (MyApplication.advertise) {
            mDataBinding.readPtvEarnFreeCoupons.visibility = View.VISIBLE
        } else {
            mDataBinding.readPtvEarnFreeCoupons.visibility = View.GONE
        }
    }

    override fun initData() {
        mViewModel.getBookDetails(storyId)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_read
    }

    private fun dataUpdate() {
        /*用户登录广播*/
        receiveTag("OnUserLoginComplete") {
            mViewModel.getBookDetails(storyId)
        }

        /*用户购买章节广播*/
        receiveTag("OnUserchapterPurchaseCompleted") {
            mViewModel.getBookDetails(storyId)
        }

        /*c切换阅读方式--更新*/
        receiveTag("ReadPagDataHasChanged") {
            mDataBinding.readRv.setStyle(MMKVUtils.pageTurnStyle())
            mDataBinding.readRv.reload()
        }

        /*获取到书籍详情以及目录*/
        mViewModel.bookData.observe(this) { book ->
            book?.let {
                mViewModel.getChapter_2()
                // A non-zero chId or a positive specifyChapter opens with chapter id 0; otherwise
                // reading resumes at the book's last read chapter.
                if (mViewModel.chIdChapterDetails != 0) {
                    downloadChapter(0)
                } else {
                    if (specifyChapter > 0) {
                        downloadChapter(0)
                    } else {
                        downloadChapter(book.lastReadChapter.chapterId)
                    }
                }
                // title here is the activity's own title, not a field of book.
                mDataBinding.readInclode.findViewById<TextView>(R.id.nc_tv_bookName)
                    .text = title
            }
        }

        /*获取到书籍章节数据*/
        mViewModel.chapterContents.observe(this) {
            it?.let {
                // The seek bar maximum is the chapter count, while valid chapter indices stop at
                // size - 1; onStopTrackingTouch clamps the progress for that reason.
                mDataBinding.seekChangeChapter.setMax(it.list.size.toFloat())
                mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections).bindingAdapter.models =
                    it.list
            }
        }

        /*推荐*/
        mViewModel.bulletFrameBook.observe(this) {
            // A non-empty recommendation list shows a recommendation dialog; an empty or null one
            // either finishes directly (book already shelved) or asks to add the book first. Every
            // path ends in finish().
            if(!it.isNullOrEmpty()){
                mViewModel.bookData.value?.let { book ->
                    if (book.inBookShelf) {
                        showSingleRecommendationsDialog(this, it[0],{ id ->
                            MyApplication.mInstance
                                .singleBookId = id.toInt()
                            startActivity(Intent(this, BookDetailsActivity::class.java))
                            finish()
                        },{
                            finish()
                        },)

                    } else {
                        showAddBookshelfDialog(
                            this,
                            it,
                            book.cover,
                            {
                                mViewModel.insertBookShelf()
                                this.showGeneralReminderDialog(
                                    content = getString(R.string.book_shelf_added_please_go),
                                    onReminderClick = {
                                        finish()
                                    },
                                    onCancelClick = {
                                        MyApplication.mInstance
                                            .singleBookId = it.toInt()
                                        startActivity(Intent(this, BookDetailsActivity::class.java))
                                        finish()
                                    },
                                )
                            },
                            {
                                finish()
                            },
                            {
                                this.showGeneralReminderDialog(
                                    content = getString(R.string.add_this_book_to_book_shelf),
                                    onReminderClick = {
                                        mViewModel.insertBookShelf()
                                        finish()
                                    },
                                    onCancelClick = {
                                        MyApplication.mInstance
                                            .singleBookId = book.id.toInt()
                                        finish()
                                    },
                                )
                            },
                        )
                    }
                }
            }else{
                mViewModel.bookData.value?.let { book->
                    if (book.inBookShelf) {
                        finish()
                    } else {
                        this.showGeneralReminderDialog(
                            content = getString(R.string.add_this_book_to_book_shelf),
                            onReminderClick = {
                                mViewModel.insertBookShelf()
                                finish()
                            },
                            onCancelClick = {
                                MyApplication.mInstance
                                    .singleBookId = book.id.toInt()
                                finish()
                            },
                        )
                    }
                }
            }
        }

        /*监听阅读模式*/
        mViewModel.isNight().observe(this) {
            /*更换阅读器背景色*/
            if (this::pagefactory.isInitialized) {
                pagefactory.switchReadBgStyle(MMKVUtils.readerBackgroundMode())
                mDataBinding.readRv.reload()
            }

            /*设置状态栏颜色*/
            val value = "#e8e3e1"
            if (it) {
                if (MMKVUtils.readerBackgroundMode() == ReaderBgStyle.Customize.type) {
                    val bgString = MMKVUtils.backgroundColor()
                    mDataBinding.readLlIntroductionDiagram.setBackgroundColor(
                        Color.parseColor(if ("" != bgString) bgString else value),
                    )
                } else {
                    mDataBinding.readLlIntroductionDiagram.setBackgroundColor(Color.BLACK)
                }
            } else {
                when (MMKVUtils.readerBackgroundMode()) {
                    ReaderBgStyle.Gray.type -> {
                        mDataBinding.readLlIntroductionDiagram.setBackgroundResource(R.mipmap.reader_yellow_bg)
                    }

                    ReaderBgStyle.EyeShield.type -> {
                        mDataBinding.readLlIntroductionDiagram.setBackgroundResource(R.mipmap.reader_yellow_bg)
                    }

                    ReaderBgStyle.Green.type -> {
                        mDataBinding.readLlIntroductionDiagram.setBackgroundResource(R.mipmap.reader_gray_bg)
                    }

                    ReaderBgStyle.Pink.type -> {
                        mDataBinding.readLlIntroductionDiagram.setBackgroundResource(R.mipmap.reader_pink_bg)
                    }

                    ReaderBgStyle.Customize.type -> {
                        val bgString = MMKVUtils.backgroundColor()
                        mDataBinding.readLlIntroductionDiagram.setBackgroundColor(
                            Color.parseColor(if ("" != bgString) bgString else value)
                        )
                    }

                    else -> {
                        mDataBinding.readLlIntroductionDiagram.setBackgroundColor(Color.WHITE)
                    }
                }
            }

            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(!it)
                .init()
        }
    }

    private fun initReaderPageWidget() {
        var readRv = mDataBinding.readRv
        // Posted so the view has been laid out; before layout width and height are zero and the
        // page factory would be built with a zero-sized page.
        readRv.post {
            // pagefactory is lateinit and is only assigned inside this posted block, so any use
            // before the first layout pass throws; the night-mode observer guards with
            // isInitialized for that reason.
            pagefactory = BookPageFactory(this, readRv.width, readRv.height)
            pagefactory.setChapterIndexChangeListener(onChapterChangeListener)
            readRv.setPageFactory(pagefactory)
            readRv.setOnClickListener {
                RewardAdHelper.showOnCallBack(
                    this,
                    mViewModel
                )
            }
            readRv.setStyle(MMKVUtils.pageTurnStyle())
            pagefactory.switchReadBgStyle(MMKVUtils.readerBackgroundMode())
            pagefactory.setFontSize(UIUtil.dip2px(this, MMKVUtils.fontSize().toDouble()))
            pagefactory.setConvertToComplexZh(MMKVUtils.language() == 1)
        }
    }

    /**
     * 阅读时间计时
     */
    private fun readingTime() {
        if (MyApplication.mInstance.dailyTask == null)
            AppWelfareTaskAssistant().getTask(mViewModel)
        var readingTime: Long = 0
        var hour: Long = 0
        var minute: Long = 0
        // A fresh Timer is created on every onStart and cancelled in onPause, so the session
        // counters restart from zero each time the activity comes back to the foreground.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's background thread every 1000 ms; lastReadingTime counts
                    // seconds across sessions for today, readingTime counts seconds since this
                    // onStart only.
                    lastReadingTime++
                    readingTime++
                    minute = readingTime / 60
                    if (minute > 0) {
                        minute %= 60
                        hour = readingTime / 60 / 60
                    }
                    // 计时在子线程，更新界面需切回主线程
                    runOnUiThread {
                        mDataBinding.readPtvReadingTime.text =
                            "${String.format("%02d", hour)}小时\n${
                                String.format(
                                    "%02d",
                                    minute
                                )
                            }分钟"
                    }
                }
            }, 0, 1000)
        }
    }

    override fun onStart() {
        super.onStart()
        readingTime()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops the per-second task; if onStart ran twice without a pause, the
        // first Timer reference would be overwritten and keep running.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    private val onChapterChangeListener = object : BookPageFactory.Listener {

        override fun requestChapter(requestType: Int) {
            when (requestType) {
                BookPageFactory.NEXT_CHAPTER -> jumpNewChapter(true)
                BookPageFactory.PREV_CHAPTER -> jumpNewChapter(false, true)
                BookPageFactory.IS_CURRENT_LAST_CHAPTER -> {
                    ToastShow.warn(this@ReadActivity, getString(R.string.current_last_read))
                }

                BookPageFactory.IS_CURRENT_FIRST_READ -> {
                    ToastShow.warn(this@ReadActivity, getString(R.string.current_first_read))
                }
            }
        }

        override fun changeChapterContent(
            requestType: Int,
            currentPageNum: Int,
            totalPageNum: Int,
            chapterName: String,
            currentChapterTitle: String,
        ) {
            runOnUiThread {
                when (requestType) {
                    BookPageFactory.IS_CHANGE_PAGE -> {
                        val pageProgress = "全文：${currentPageNum}/${totalPageNum}"
                        mDataBinding.readInclode
                            .findViewById<TextView>(R.id.nc_tv_bookProgress).text =
                            pageProgress
                        mDataBinding.tvChapterProgress.text = pageProgress
                        mDataBinding.tvChapterTitle.text = chapterName
                    }

                    BookPageFactory.IS_CURRENT_LAST_CHAPTER -> {
                        ToastShow.warn(this@ReadActivity, getString(R.string.current_last_read))
                    }

                    BookPageFactory.IS_CURRENT_FIRST_READ -> {
                        ToastShow.warn(this@ReadActivity, getString(R.string.current_first_read))
                    }
                }
            }
        }
    }

    lateinit var pagefactory: BookPageFactory

    /**
     * @param jump  true：下一章 false：上一章
     * @param chapterRear  true：打开章节时定位到末页
     */
    fun jumpNewChapter(jump: Boolean, chapterRear: Boolean = false) {
        if (mViewModel.chapterContents.value == null) {
            ToastShow.warn(this@ReadActivity, getString(R.string.chapter_data_abnormal))
            mViewModel.getChapter_2()
            return
        }
        if (jump) {
            // Upper bound is the last index, size - 1; with an empty list the bound is -1, so any
            // non-negative index is treated as the last chapter.
            if (howManyChapters >= (mViewModel.chapterContents.value?.list?.size ?: 0) - 1) {
                ToastShow.warn(this, getString(R.string.current_is_last_page))
                return
            } else
                howManyChapters++
        } else {
            if (howManyChapters <= 0) {
                ToastShow.warn(this, getString(R.string.current_is_first_page))
                // Stepping back past the first chapter reveals the introduction panel instead of
                // loading anything.
                mDataBinding.readLlIntroductionDiagram.visibility = View.VISIBLE
                return
            } else
                howManyChapters--
        }
        mViewModel.chapterContents.value?.let { chapter->
            if(howManyChapters>=0&&howManyChapters<=chapter.list.size-1){
                downloadChapter(chapter.list[howManyChapters].chapterId, chapterRear)
            }
        }
    }

    /**
     * 章节下载
     */
    fun downloadChapter(chapterId: Int, chapterRear: Boolean = false) {
        // The callback receives the chapter detail; a null result leaves the progress spinner
        // visible and the page factory untouched.
        mViewModel.getChapterDetails(chapterId, specifyChapter) {
            it?.let {
                /*适配阅读器分页类显示*/
                pagefactory.setDatas(mViewModel.chapterContents.value)
                /**
                 * @param chapterRear 章节处理
                 * [chapterId 传0 goLastPages 为true]情况表示进入阅读时根据上次阅读情况定位(反正上次阅读为第一 则直接定位第一)
                 */
                try {
                    // isReopen is a one-shot application flag: the first open after it is set
                    // restores the saved book position, then it is cleared so later chapter loads
                    // use bulletChId.
                    if (MyApplication.mInstance.isReopen) {
                        MyApplication.mInstance.isReopen = false
                        pagefactory.openBook(
                            mViewModel.chapterBookKey(),
                            mViewModel.readDefault(),
                        )
                    } else pagefactory.openBook(
                        mViewModel.bulletChId,
                        chapterRear,
                    ).run {
                        mDataBinding.readRv.reload()
                    }
                    // Only the initial open (chapter id 0) moves the seek bar to the restored
                    // chapter index.
                    if (chapterId == 0) mDataBinding.seekChangeChapter.setProgress(
                        mViewModel.openBookIndex().toFloat(),
                    )
                    howManyChapters = mViewModel.openBookIndex()
                    if (specifyChapter > 0) {
                        // With a requested chapter number the current index is searched by
                        // chapterNum; if it is absent indexOfFirst yields -1, so the next
                        // "previous" tap reports the first page and "next" goes to index 0.
                        howManyChapters = mViewModel.chapterContents.value!!.list.indexOfFirst {
                            it.chapterNum == specifyChapter
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                mDataBinding.readPpvProgress.visibility = View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun clickEvent() {
        mDataBinding.readAsv.clickWithTrigger {
            this.showGeneralReminderDialog(
                content = getString(R.string.fake_message),
                reminderClick = getString(R.string.click_to_view),
                onReminderClick = {
                    if (it == "-1") return@showGeneralReminderDialog
                    MyApplication.mInstance
                        .singleBookId = it.toInt()
                    startActivity(Intent(this, BookDetailsActivity::class.java))
                },
                onCancelClick = {
                    finish()
                },
            )
        }
        mDataBinding.readIvTitleBarReturn.clickWithTrigger {
            returnReadActivity()
        }
        mDataBinding.readBtnWatchAd.clickWithTrigger {
            RewardAdHelper.showOnCallBack(
                this@ReadActivity,
                mViewModel
            )
        }
        mDataBinding.btnLastChapter.clickWithTrigger {
            jumpNewChapter(jump = false, chapterRear = false)
        }
        mDataBinding.btnNextChapter.clickWithTrigger {
            jumpNewChapter(jump = true, chapterRear = false)
        }
        mDataBinding.seekChangeChapter.setOnSeekChangeListener(object :
            OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let { view ->
                    mViewModel.chapterContents.value?.list?.let { list ->
                        if (list.isNotEmpty()) {
                            // Progress is clamped into 0..size-1 because the bar's maximum equals
                            // size, one past the last index.
                            val position = view.progress.coerceIn(0, list.size - 1)
                            downloadChapter(list[position].chapterId)
                            howManyChapters = position
                        }
                    }
                }
            }
        })
        mDataBinding.btnDirectories.clickWithTrigger {
            isDrawerLayout = true
            mDataBinding.readDl.openDrawer(Gravity.START)
        }

        mDataBinding.btnDayMode.clickWithTrigger {
            // isNight is read with !!, so it must already hold a value; initView sets it from MMKV
            // before this click can happen.
            mViewModel.isNight().value = !mViewModel.isNight().value!!
            MMKVUtils.isNightMode(mViewModel.isNight().value!!)
        }
        mDataBinding.btnFontSize.clickWithTrigger {
            /*章节数据为空时不显示阅读设置*/
            if (mViewModel.chapterContents.value == null || mViewModel.chapterContents.value?.list.isNullOrEmpty())
                return@clickWithTrigger
            ReadSetShowUtils(this@ReadActivity).showDialog(mDataBinding.readRoot)
            hideDisplayMenu()
        }
        mDataBinding.readDl.addDrawerListener(object : DrawerLayout.DrawerListener {
            /*记录侧拉菜单是否打开*/
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                isDrawerLayout = true
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawerLayout = false
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        mDataBinding.readPtvBuyCurrent.clickWithTrigger {
            ToastShow.warn(this@ReadActivity, getString(R.string.buy_current_chapter))
        }
        mDataBinding.readPtvBuyBatch.clickWithTrigger {
            ToastShow.warn(this@ReadActivity, getString(R.string.buy_current_chapter_batch))
        }
        mDataBinding.readPtvBuyCurrentChapter.clickWithTrigger {
            ToastShow.warn(this@ReadActivity, getString(R.string.buy_current_chapter))
        }
        mDataBinding.readPtvEarnFreeCoupons.clickWithTrigger {
            this.showGeneralReminderDialog(
                content = getString(R.string.free_welfare),
                onReminderClick = {
                    RewardAdHelper.showOnCallBack(this@ReadActivity, mViewModel)
                },
                onCancelClick = {
                },
            )
        }

        mDataBinding.readBuy.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (mDataBinding.readTopMenu.visibility != View.GONE) {
                    hideDisplayMenu()
                } else {
                    // Taps split the width into thirds: left third goes to the previous chapter
                    // positioned on its last page, right third to the next chapter, middle third
                    // toggles the menus. With the menus shown any tap just hides them.
                    if (motionEvent.x < view.width / 3) {
                        jumpNewChapter(chapterRear = true, jump = false)
                    } else if (motionEvent.x > (view.width / 3) * 2) {
                        jumpNewChapter(chapterRear = false, jump = true)
                    } else {
                        hideDisplayMenu()
                    }
                }
            }
            false
        }

        mDataBinding.readLlIntroductionDiagram.clickWithTrigger {
            hideDisplayMenu()
        }
    }

    private fun mlAdapter() {
        /*仅为了让该 RecyclerView 失焦，不需要获取焦点*/
        mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections)
            .isFocusableInTouchMode = false
        mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections)
            .setup {
                addType<ChapterContentsBase> { R.layout.item_catalogue }
                onClick(R.id.nc_cit_chapterClick) {
                    // Cleared here as well as in onDrawerClosed so the back key does not try to
                    // close a drawer that is already closing.
                    isDrawerLayout = false
                    mDataBinding.readDl.closeDrawer(Gravity.LEFT)
                    val data = getModel<ChapterContentsBase>()
                    /*记录点击章节行为*/
                    downloadChapter(data.chapterId)
                    // modelPosition is the row index in the catalogue, which matches the chapter
                    // list index since the adapter's models are that same list.
                    howManyChapters = modelPosition
                }
            }
    }

    /**
     * 阅读界面返回点击事件
     */
    internal fun returnReadActivity() {
        if (mViewModel.bookData.value == null) {
            finish()
        } else {
            mViewModel.bookData.value?.let {
                if (it.inBookShelf) {
                    // The number passed selects which recommendation set to request; the
                    // bulletFrameBook observer then decides whether to finish.
                    mViewModel.getBulletData(1)
                } else {
                    mViewModel.getBulletData(3)
                }
            }

        }
    }


    /**
     * 入场和退场动画
     */
    fun hideDisplayMenu() {
        // The menus are toggled together, keyed on the top menu's visibility, so both are assumed
        // to always share one state.
        if (mDataBinding.readTopMenu.visibility == View.GONE) {
            // 执行进场动画
            mDataBinding.readTopMenu.animation = AnimUtils.getTopInAnim(this)
            mDataBinding.readTopMenu.visibility = View.VISIBLE
            mDataBinding.readBottomMenu.animation = AnimUtils.getBottomInAnim(this)
            mDataBinding.readBottomMenu.visibility = View.VISIBLE
        } else {
            // 执行退场动画
            mDataBinding.readTopMenu.animation = AnimUtils.getTopOutAnim(this)
            mDataBinding.readTopMenu.visibility = View.GONE
            mDataBinding.readBottomMenu.animation = AnimUtils.getBottomOutAnim(this)
            mDataBinding.readBottomMenu.visibility = View.GONE
        }
    }

    /**
     * 阅读切换背景色后修复状态栏
     * @param bright true：状态栏使用白色字体
     */
    fun setStatusBar(bright: Boolean) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .statusBarDarkFont(!bright)
            .init()
    }

    /**
     * 判断颜色是否为浅色
     * @param color Int
     * @return Boolean 亮度不低于 0.5 时为 true
     */
    fun colorLightDark(color: Int): Boolean {
        // Example: white has luminance 1.0 and gives true; black has 0.0 and gives false; the
        // cut-off is 0.5 inclusive.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isDrawerLayout) {
                mDataBinding.readDl.closeDrawers()
            } else returnReadActivity()
        }
        // Returning false passes every key on, so back still runs the default handling after the
        // drawer or exit logic above.
        return false
    }
}
