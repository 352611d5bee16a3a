/*
 * Drives the reading screen. It takes the book id, a target chapter and an optional chId from the
 * intent, and asks ReadViewModel for the book details. The bookData observer then requests the
 * chapter list and downloads a first chapter, whose text ends up in a BookPageFactory drawn by
 * ReaderView. The page factory only exists after readRv has been laid out, so code that reaches it
 * must allow for it being missing. Taps, the seek bar, the drawer and the buy buttons go through
 * small listener classes that hold this activity and call back into jumpNewChapter,
 * downloadChapter, hideDisplayMenu and returnReadActivity. Leaving goes through getBulletData,
 * whose result in bulletFrameBook picks a dialog or finish(), and a Timer that lives from onStart
 * to onPause counts reading time.
 */
package com.teltavik.nationalreading.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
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
import com.teltavik.nationalreading.databinding.ActivityReadBinding
import com.teltavik.nationalreading.dialog.showAddBookshelfDialog
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.dialog.showSingleRecommendationsDialog
import com.teltavik.nationalreading.helper.RewardAdHelper
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.ReadViewModel
import com.teltavik.nationalreading.utils.AnimUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.getBrightness
import com.teltavik.nationalreading.utils.setBrightness
import com.teltavik.nationalreading.widget.BookPageFactory
import com.teltavik.nationalreading.widget.ReaderBgStyle
import com.teltavik.nationalreading.widget.ReaderView
import com.teltavik.nationalreading.widget.ToastShow
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.util.Timer
import kotlin.jvm.internal.Ref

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

    /**
     * Non-null only between onStart and onPause; every onStart replaces it with a new Timer.
     */
    private var timer: Timer? = null

    override fun initView() {
        mDataBinding.read = mViewModel
        showTypeUI(mDataBinding.readAsv)
        specifyChapter = intent.getIntExtra("SpecifyChapter", 0)
        storyId = intent.getIntExtra("storyId", 0)
        // Both chId fields get the same value. A missing extra gives 0, which the bookData
        // observer treats as having no chId.
        mViewModel.chIdBookDetails = intent.getStringExtra("chId")?.trim()?.toInt() ?: 0
        mViewModel.chIdChapterDetails = intent.getStringExtra("chId")?.trim()?.toInt() ?: 0
        mDataBinding.readDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        /*进入阅读初始化亮度模式*/
        mViewModel.isNight.value = MMKVUtils.isNight()
        initReaderPageWidget()
        clickEvent()
        mlAdapter()
        dataUpdate()


        /*获取今日阅读时间*/
        if (Utils.dayOfMonth != MMKVUtils.lastReadDate) {
            MMKVUtils.lastReadDate = Utils.dayOfMonth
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
            // With a custom background, the status bar text colour follows the luminance of the
            // saved font colour.
            setStatusBar(colorLightDark(Color.parseColor(MMKVUtils.fontColor().toString())))
        }

        // The earn-free-coupons button only appears when MyApplication.advertise is set.
        if (MyApplication.advertise) {
            mDataBinding.readPtvEarnFreeCoupons.visibility = View.VISIBLE
        } else {
            mDataBinding.readPtvEarnFreeCoupons.visibility = View.GONE
        }
    }

    override fun initData() {
        // This request starts the chain in dataUpdate: bookData, then the chapter list and the
        // first chapter download.
        mViewModel.getBookDetails(storyId)
    }

    /**
     * Nothing is kept for a recreate: the purchase and tip dialogs take their book in their constructors, which the
     * fragment manager can't call when it rebuilds them, so the screen is built again from its intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun getContentViewID(): Int {
        return R.layout.activity_read
    }

    private fun dataUpdate() {
        /*用户登录广播*/
        receiveTag("OnUserLoginComplete", block = ReadActivityLoginComplete(this))

        /*用户购买章节广播*/
        receiveTag("OnUserchapterPurchaseCompleted", block = ReadActivityChapterPurchaseComplete(this))

        /*c切换阅读方式--更新*/
        receiveTag("ReadPagDataHasChanged", block = ReadActivityReadSettingsChanged(this))

        /*获取到书籍详情以及目录*/
        mViewModel.bookData.observe(this) { book ->
            book?.let {
                // The chapter list is requested again on every bookData emission; its observer
                // below fills the seek bar and the directory drawer.
                mViewModel.getChapterContents()
                // When a chId came in, or specifyChapter is positive, chapter id 0 is passed and
                // the choice is left to getChapterDetails, which also receives specifyChapter.
                // Otherwise the book's last read chapter is resumed.
                if (mViewModel.chIdChapterDetails != 0) {
                    downloadChapter(0)
                } else {
                    if (specifyChapter > 0) {
                        downloadChapter(0)
                    } else {
                        downloadChapter(book.lastReadChapter.chapterId)
                    }
                }
                mDataBinding.readInclode.findViewById<TextView>(R.id.nc_tv_bookName)
                    .text = book.title
            }
        }

        /*获取到书籍章节数据*/
        mViewModel.chapterContents.observe(this) {
            it?.let {
                // The seek bar's range is the chapter count, so a list of 120 chapters gives a max
                // of 120f.
                mDataBinding.seekChangeChapter.setMax(it.list.size.toFloat())
                mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections).bindingAdapter.models =
                    it.list
            }
        }

        /*推荐*/
        mViewModel.bulletFrameBook.observe(this) {
            // A non-empty recommendation list shows a recommendation dialog; an empty or null one
            // either finishes directly (book already shelved) or asks to add the book first. A
            // chosen recommendation opens in this reader; every other path ends in finish().
            if(!it.isNullOrEmpty()){
                mViewModel.bookData.value?.let { book ->
                    if (book.inBookShelf) {
                        showSingleRecommendationsDialog(
                            it[0],
                            ReadActivityReadRecommended(this),
                            ReadActivityLeaveRecommended(this),
                        )

                    } else {
                        // A shelved book shows only the first recommendation, while the
                        // add-to-shelf dialog gets the whole list plus the cover.
                        showAddBookshelfDialog(
                            it,
                            book.cover,
                            ReadActivityAddBookshelfReadRecommended(this),
                            ReadActivityAddBookshelfLeave(this),
                            ReadActivityAddBookshelfShelve(this, book),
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
                            onCancel = ReadActivityLeaveUnshelved(this),
                            onSure = ReadActivityShelveAndLeave(this, book),
                        )
                    }
                }
            }
        }

        /*监听阅读模式*/
        mViewModel.isNight.observe(this) {
            /*更换阅读器背景色*/
            if (this::pagefactory.isInitialized) {
                // This observer can fire before readRv.post has created pagefactory. In that case
                // the initial background is applied in initReaderPageWidget instead, and reload
                // redraws the current page with the new style.
                pagefactory.switchReadBgStyle(MMKVUtils.readerBackgroundMode())
                mDataBinding.readRv.reload()
            }

            /*设置状态栏颜色*/
            val value = "#e8e3e1"
            // Night mode uses the custom colour only for the Customize style and black for every
            // other style; day mode picks an image or colour per style.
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

            // Dark status bar text in day mode, light text at night.
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(!it)
                .init()
        }
    }

    private fun initReaderPageWidget() {
        var readRv = mDataBinding.readRv
        // Posting waits until readRv has been measured. Before layout its width and height are 0,
        // which would give a zero-sized page factory.
        readRv.post {
            pagefactory = BookPageFactory(this, readRv.width, readRv.height)
            pagefactory.setChapterIndexChangeListener(ChapterChangeListener(this))
            readRv.setPageFactory(pagefactory)
            // A tap on the page runs the reward-ad helper with the view model.
            readRv.setOnClickListener(ReaderView.OnClickListener {
                RewardAdHelper.showOnCallBack(
                    this,
                    mViewModel
                )
            })
            readRv.setStyle(MMKVUtils.pageTurnStyle())
            pagefactory.switchReadBgStyle(MMKVUtils.readerBackgroundMode())
            // The font size is stored in dp and converted to pixels, so 18 at density 3 gives
            // about 54 px.
            pagefactory.setFontSize(UIUtil.dip2px(this, MMKVUtils.fontSize().toDouble()))
            // Only a language value of 1 turns on setConvertToComplexZh.
            pagefactory.setConvertToComplexZh(MMKVUtils.language() == 1)
        }
    }

    /**
     * 阅读时间计时
     */
    private fun readingTime() {
        // Loads the daily task list if the application has none yet, so the welfare reporting in
        // ReadingTimeTask has something to report against.
        if (MyApplication.mInstance.dailyTask == null)
            AppWelfareTaskAssistant().getTask(mViewModel)
        // A fresh Timer is created on every onStart and cancelled in onPause; each tick of
        // ReadingTimeTask counts one second into timeReadToday and shows it through
        // currentReadingTime, and once a minute reports the reading time to the welfare tasks.
        timer = Timer().apply {
            // Three new LongRef counters are shared with the task, so its counters start from zero
            // on every onStart.
            schedule(ReadingTimeTask(this@ReadActivity, Ref.LongRef(), Ref.LongRef(), Ref.LongRef()), 0, 1000)
        }
    }

    override fun onStart() {
        super.onStart()
        readingTime()
    }

    override fun onPause() {
        super.onPause()
        // A cancelled java.util.Timer cannot be scheduled again, so it is dropped here and
        // readingTime builds a new one.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Assigned inside readRv.post. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why the isNight observer checks isInitialized.
     */
    lateinit var pagefactory: BookPageFactory

    /**
     * @param jump  true：下一章 false：上一章
     * @param chapterRear  true：打开章节时定位到末页
     */
    fun jumpNewChapter(jump: Boolean, chapterRear: Boolean = false) {
        // Without a chapter list the jump is dropped: a warning is shown and the list is requested
        // again, so the user has to tap once more.
        if (mViewModel.chapterContents.value == null) {
            ToastShow.warn(this@ReadActivity, getString(R.string.chapter_data_abnormal))
            mViewModel.getChapterContents()
            return
        }
        if (jump) {
            // howManyChapters is an index into the chapter list. With 50 chapters, index 49 is the
            // last one and stops here; an empty list gives -1 on the right side, so the move is
            // refused as the last page.
            if (howManyChapters >= (mViewModel.chapterContents.value?.list?.size ?: 0) - 1) {
                ToastShow.warn(this, getString(R.string.current_is_last_page))
                return
            } else
                howManyChapters++
        } else {
            if (howManyChapters <= 0) {
                ToastShow.warn(this, getString(R.string.current_is_first_page))
                // Going back from the first chapter shows the introduction view instead.
                mDataBinding.readLlIntroductionDiagram.visibility = View.VISIBLE
                return
            } else
                howManyChapters--
        }
        mViewModel.chapterContents.value?.let { chapter->
            if(howManyChapters>=0&&howManyChapters<=chapter.list.size-1){
                // chapterRear lets a backward move open the previous chapter on its last page.
                downloadChapter(chapter.list[howManyChapters].chapterId, chapterRear)
            }
        }
    }

    /**
     * 章节下载
     */
    fun downloadChapter(chapterId: Int, chapterRear: Boolean = false) {
        // The callback decrypts the chapter and applies the paywall gate: free, bought or SVIP
        // chapters go to the page factory, any other shows the buy panel. A null result only
        // shows a warning.
        mViewModel.getChapterDetails(
            chapterId,
            specifyChapter,
            ReadActivityDownloadChapterCallback(this, chapterRear, chapterId)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun clickEvent() {
        mDataBinding.readAsv.clickWithTrigger(ReadActivityStateViewClick(this))
        mDataBinding.readIvTitleBarReturn.clickWithTrigger(ReadActivityBackClick(this))
        mDataBinding.readBtnWatchAd.clickWithTrigger {
            RewardAdHelper.showOnCallBack(
                this@ReadActivity,
                mViewModel
            )
        }
        mDataBinding.btnLastChapter.clickWithTrigger(ReadActivityLastChapterClick(this))
        mDataBinding.btnNextChapter.clickWithTrigger(ReadActivityNextChapterClick(this))
        mDataBinding.seekChangeChapter.setOnSeekChangeListener(ReadActivityChapterSeekListener(this))
        mDataBinding.btnDirectories.clickWithTrigger(ReadActivityDirectoriesClick(this))
        mDataBinding.btnDayMode.clickWithTrigger(ReadActivityDayModeClick(this))
        mDataBinding.btnFontSize.clickWithTrigger(ReadActivityFontSizeClick(this))
        mDataBinding.readDl.addDrawerListener(ReadActivityDrawerListener(this))

        mDataBinding.readPtvBuyCurrent.clickWithTrigger(ReadActivityBuyCurrentClick(this))
        mDataBinding.readPtvBuyBatch.clickWithTrigger(ReadActivityBuyBatchClick(this))
        mDataBinding.readPtvBuyCurrentChapter.clickWithTrigger(ReadActivityBuyChaptersClick(this))
        mDataBinding.readPtvEarnFreeCoupons.clickWithTrigger(ReadActivityEarnFreeCouponsClick(this))

        // While the top menu is visible, any tap only hides it. Otherwise the buy panel is split
        // into thirds by integer division: at width 900, x below 300 goes to the previous
        // chapter's last page, x above 600 to the next chapter, and the middle opens the menus.
        mDataBinding.readBuy.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (mDataBinding.readTopMenu.visibility != View.GONE) {
                    hideDisplayMenu()
                } else {
                    if (motionEvent.x < view.width / 3) {
                        jumpNewChapter(chapterRear = true, jump = false)
                    } else if (motionEvent.x > (view.width / 3) * 2) {
                        jumpNewChapter(chapterRear = false, jump = true)
                    } else {
                        hideDisplayMenu()
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view's other touch handling
            // still receives it.
            false
        }

        mDataBinding.readLlIntroductionDiagram.clickWithTrigger(ReadActivityIntroductionClick(this))
    }

    private fun mlAdapter() {
        /*仅为了让该 RecyclerView 失焦，不需要获取焦点*/
        mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections)
            .isFocusableInTouchMode = false
        // The directory list's rows and clicks are set up by ChapterAdapterSetup.
        mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections)
            .setup(ChapterAdapterSetup(this))
    }

    /**
     * 阅读界面返回点击事件
     */
    internal fun returnReadActivity() {
        // Without book data the screen closes at once. Otherwise getBulletData is asked with 1 for
        // a shelved book or 3 for an unshelved one, and the bulletFrameBook observer decides how
        // to leave.
        if (mViewModel.bookData.value == null) {
            finish()
        } else {
            mViewModel.bookData.value?.let {
                if (it.inBookShelf) {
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
        // The top menu's visibility decides the toggle and the bottom menu follows it, so both are
        // always shown or hidden together.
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
        // White (luminance 1.0) counts as light, while black (0) and mid-grey #808080 (about 0.22)
        // count as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open drawer, as tracked by isDrawerLayout; otherwise it starts the
        // leave flow in returnReadActivity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isDrawerLayout) {
                mDataBinding.readDl.closeDrawers()
            } else returnReadActivity()
        }
        return false
    }
}
