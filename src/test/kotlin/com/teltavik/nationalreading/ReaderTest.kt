/*
 * Robolectric tests that drive the reader through its entry points against the local test server:
 * book details, the contents list, the reader's drawer and menus, and the settings and
 * custom-background screens. Each test starts in setUp from a reset server. The helpers open
 * BookDetailActivity with a "storyId" extra, wait for its view model's book data, click through to
 * the next activity, and then poll the reader's view model until the wanted chapter has loaded.
 * Repeat taps on the same view go through tap(), which sleeps past the click guard's wall-clock
 * window. Settings are read back both from MMKVUtils storage and from the live reader.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.nationalreading.dialog.BuyCatalogsDialog
import com.teltavik.nationalreading.dialog.ReaderViewSettingDialog
import com.teltavik.nationalreading.fragment.catalogs.CatalogsFragment
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.CatalogsActivity
import com.teltavik.nationalreading.ui.activity.CustomBackgroundActivity
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.widget.ReaderBgStyle
import com.teltavik.nationalreading.widget.ReaderView
import com.teltavik.nationalreading.widget.selectColor.HSLColorPicker
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The reader, its contents, its settings and custom background, against the local server.
 * Book 1 of the server's catalogue has two free chapters and a third at 12 coins.
 */
@RunWith(AppTestRunner::class)
class ReaderTest : OpensScreens() {
    @Before
    fun setUp() {
        // Resetting the server puts book progress, balances and shelves back to their starting
        // data, so the progress saved by one test cannot change which chapter another test opens
        // at.
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    private fun detail(novelId: Int): BookDetailActivity {
        // The book's id travels as the "storyId" extra, the same key used for ReadActivity further
        // down.
        val intent = Intent(RuntimeEnvironment.getApplication(), BookDetailActivity::class.java).putExtra("storyId", novelId)
        val detail = open(BookDetailActivity::class.java, intent)
        // Callers click buttons on the details straight away, so this waits until bookData has
        // been loaded.
        waitUntil("book details") { detail.mViewModel.bookData.value != null }
        return detail
    }

    /** "Read now" on the book's details, then the reader at its first (or last read) chapter. */
    private fun readNow(novelId: Int, order: Int = 1): ReadActivity {
        val detail = detail(novelId)
        detail.mDataBinding.bdPtvReadNow.performClick()
        // The default order of 1 means that a book with saved progress fails this wait, which is
        // how the first test checks that the server kept chapter 3.
        return detail.next(ReadActivity::class.java).also { it.waitChapter(order) }
    }

    private fun ReadActivity.waitChapter(order: Int) = waitUntil("chapter $order") {
        // Both conditions must hold: the chapter's orderNum must equal the wanted order and
        // chapterContents must be non-null.
        mViewModel.chapter.value?.orderNum == order && mViewModel.chapterContents.value != null
    }

    /** Taps a view again later than the app's double-click guard (600 ms of wall-clock time) allows. */
    private fun View.tap() {
        // 650 ms clears the 600 ms guard by 50 ms; Thread.sleep is used because the guard reads
        // real time, which Robolectric's idle clock does not advance.
        Thread.sleep(650)
        performClick()
    }

    /**
     * This matches only toasts that the app shows with its custom layout, looking up the text in
     * its tv_toast view.
     */
    private fun toasted(text: String) = ShadowToast.showedCustomToast(text, R.id.tv_toast)

    /** A tap at (x, y), or a level swipe from x to toX. */
    private fun touch(view: View, x: Float, y: Float, toX: Float = x) {
        // All events share the down time t and span 50 ms; for a swipe from 0.9w to 0.3w, the MOVE
        // lands at 0.6w after 25 ms and the UP at 0.3w.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (toX != x) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 25, MotionEvent.ACTION_MOVE, (x + toX) / 2, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, y, 0))
    }

    /** Drags the bar to this share of its width, as a finger would. */
    private fun IndicatorSeekBar.dragTo(share: Float) {
        // The x position is the left padding plus share of the track: with a width of 300 and
        // padding of 20 on each side, share 1 gives 20 + 260 = 280, the track's right end. Because
        // no toX is passed, the touch is a tap there.
        val bar = getChildAt(0) as SeekBar
        touch(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * share, bar.height / 2f)
    }

    @Test
    fun readNowShowsTheTextTurnsChaptersAndUnlocksTheBoughtOne() {
        signIn()
        // The balance assertions below treat the 20 as coins: 20 less chapter 3's price of 12
        // leaves the 8 awaited later.
        AppTestRunner.SERVER.credit(MMKVUtils.id()!!.toInt(), 20, 0, 30)
        signIn() // again, to read the new balance
        val reader = readNow(1)
        val page = reader.mDataBinding
        // The first line of chapter 1's content proves that the free chapter arrived with its
        // text.
        assertEquals("青石巷的清晨总是很安静。", reader.mViewModel.chapter.value!!.content.lines()[0])
        assertEquals(View.GONE, page.readBuy.visibility)
        // the book's introduction comes first; a tap on it shows the page
        page.readLlIntroductionDiagram.performClick()
        assertEquals(View.GONE, page.readLlIntroductionDiagram.visibility)
        // The clock is compared against its zero reading, so the wait passes once any reading time
        // has been counted after the introduction closes.
        waitUntil("the reading clock") { reader.mViewModel.currentReadingTime.value != "00:00:00" }

        // a tap on the right of the chapter's last page turns to the next chapter; the menu's button too
        touch(page.readRv, page.readRv.width * 0.9f, page.readRv.height / 2f)
        reader.waitChapter(2)
        assertEquals(View.GONE, page.readBuy.visibility)
        page.btnNextChapter.performClick()
        reader.waitChapter(3)
        // chapter 3 is locked: the buy panel with its price, the unpaid total and the balance, no text
        assertEquals(View.VISIBLE, page.readBuy.visibility)
        // The price and the unpaid total both show 12, because chapter 3 is the only unpaid
        // chapter of book 1.
        assertTrue(page.readTvPrice.text.contains("12"))
        assertTrue(page.readTvAllPrice.text.contains("12"))
        assertTrue(page.readTvBalance.text.contains("20"))
        // This phrase appears only in chapter 3, so its absence shows that the locked chapter's
        // text is withheld until bought.
        assertFalse(page.readTvContent.text.contains("她说要拍下巷子里每一扇门"))
        // and hides the page: its white stays opaque after the details page faded its toolbar's white
        assertEquals(255, page.readBuy.getChildAt(0).background.alpha)

        page.readPtvBuyCurrent.performClick()
        // The buy panel hides only once the purchase has gone through and the chapter has loaded;
        // the next line then checks for the phrase that was missing before.
        waitUntil("chapter 3 bought and shown") { page.readBuy.visibility == View.GONE }
        assertTrue(reader.mViewModel.chapter.value!!.content.contains("她说要拍下巷子里每一扇门"))
        // The stored balance comes from a later user/info response, so the test waits for 20 − 12
        // = 8 instead of asserting it at once.
        waitUntil("balance from user/info") { MMKVUtils.coin() == 8 }

        // the server kept the progress: the reader opens at chapter 3 next time
        readNow(1, order = 3)
    }

    @Test
    fun aLevelSwipeToTheLeftTurnsToTheNextChapter() {
        // No sign-in is needed here: the free chapters 1 and 2 open while logged out.
        val reader = readNow(1)
        val page = reader.mDataBinding
        page.readLlIntroductionDiagram.performClick()
        // The swipe runs right to left from 90% to 30% of the width, which turns forward.
        touch(page.readRv, page.readRv.width * 0.9f, page.readRv.height / 2f, toX = page.readRv.width * 0.3f)
        reader.waitChapter(2)
    }

    @Test
    fun leavingOffersToShelveTheBookThenCloses() {
        signIn()
        val reader = readNow(1)
        // The return button is pressed while signed in and with the book not on the shelf, which
        // brings up the join prompt instead of closing at once.
        reader.mDataBinding.readIvTitleBarReturn.performClick()
        // The condition polls the latest dialog for the join button, since the prompt may not
        // exist yet on the first checks.
        waitUntil("the add-to-shelf prompt") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dab_tv_join) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dab_tv_join).performClick()
        waitUntil("closed") { reader.isFinishing }
        // Freshly loaded details report the book as shelved, so the join reached the server and
        // not just the closing reader.
        assertTrue(detail(1).mViewModel.bookData.value!!.inBookShelf)
    }

    @Test
    fun firstAndLastChapterTellSoAndAFailedChapterRequestWarns() {
        val reader = readNow(2)
        val page = reader.mDataBinding
        page.readLlIntroductionDiagram.performClick()
        // Going back from chapter 1 only shows a toast; the chapter does not change.
        page.btnLastChapter.performClick()
        assertEquals(reader.getString(R.string.current_is_first_page), latestToast())
        // the middle of the page shows the menus; the seek bar's end is the last chapter
        page.readLlIntroductionDiagram.tap()
        touch(page.readRv, page.readRv.width / 2f, page.readRv.height / 2f)
        assertEquals(View.VISIBLE, page.readBottomMenu.visibility)
        // Idling lets the bottom menu settle before the seek bar is dragged.
        idleFor(100)
        // Dragging to the track's end selects the last chapter, which is 3 for book 2.
        page.seekChangeChapter.dragTo(1f)
        reader.waitChapter(3)
        // logged out: chapter 3 of book 2 is locked
        assertEquals(View.VISIBLE, page.readBuy.visibility)
        // tap() ensures that more than 600 ms have passed since the previous click.
        page.btnNextChapter.tap()
        assertEquals(reader.getString(R.string.current_is_last_page), latestToast())

        // a chapter the server doesn't have: the server's message, then the reader's warning
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadActivity::class.java)
            .putExtra("storyId", 2).putExtra("SpecifyChapter", 9)
        // "SpecifyChapter" 9 asks for a chapter order that book 2 lacks.
        val missing = open(ReadActivity::class.java, intent)
        // The wait needs both toasts, the server's text and the app's own abnormal-data string, in
        // either order.
        waitUntil("warnings") { toasted("章节不存在") && toasted(missing.getString(R.string.abnormal_data)) }
        // A failed load leaves no chapter in the view model.
        assertEquals(null, missing.mViewModel.chapter.value)
    }

    @Test
    fun contentsListEveryChapterLockedOnesOpenTheBuyDialogOthersTheReader() {
        val detail = detail(1)
        detail.mDataBinding.bdPllContents.performClick()
        val contents = detail.next(CatalogsActivity::class.java)
        // The fragment is attached asynchronously, so the test waits for it before reaching the
        // list.
        waitUntil("chapters") { contents.supportFragmentManager.fragments.any { it is CatalogsFragment } }
        val list = contents.supportFragmentManager.fragments.filterIsInstance<CatalogsFragment>().single().mDataBinding.catalogsRv
        // All three chapters of book 1 are listed, the locked one included.
        assertEquals(3, list.itemCount())
        val locked = list.row(2).findViewById<TextView>(R.id.ic_tv_chapterName)
        // The locked row is told apart only by the gray_light colour of its name.
        assertEquals(contents.getColor(R.color.gray_light), locked.currentTextColor)
        locked.performClick()
        idleFor(100)
        // The dialog is found by its fragment tag "BuyCatalogsDialog".
        assertTrue(contents.supportFragmentManager.findFragmentByTag("BuyCatalogsDialog") is BuyCatalogsDialog)
        (contents.supportFragmentManager.findFragmentByTag("BuyCatalogsDialog") as BuyCatalogsDialog).dismiss()

        // Rows are zero-based, so row 1 is chapter 2; tap() clears the guard after the click on
        // row 2.
        list.row(1).findViewById<TextView>(R.id.ic_tv_chapterName).tap()
        val reader = contents.next(ReadActivity::class.java)
        reader.waitChapter(2)

        // the reader's drawer: the locked chapter opens the buy dialog, a free one loads
        reader.mDataBinding.btnDirectories.performClick()
        val drawer = reader.mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections)
        // In the drawer, a lock icon marks the locked chapter instead of a colour.
        assertEquals(View.VISIBLE, drawer.row(2).findViewById<View>(R.id.img_lock).visibility)
        drawer.row(2).findViewById<TextView>(R.id.tv_chapterName).performClick()
        idleFor(100)
        val dialog = reader.supportFragmentManager.findFragmentByTag("BuyCatalogsDialog") as BuyCatalogsDialog
        dialog.dismiss()
        drawer.row(0).findViewById<TextView>(R.id.tv_chapterName).performClick()
        // Row 0 of the drawer loads chapter 1 in the same reader.
        reader.waitChapter(1)
    }

    @Test
    fun theContentsAndTheReaderAreRotatedWithTheBuyDialogOpen() {
        val detail = detail(1)
        detail.mDataBinding.bdPllContents.performClick()
        // list() returns null until the fragment exists, so it can be polled safely before and
        // after a rotation.
        fun CatalogsActivity.list() = supportFragmentManager.fragments.filterIsInstance<CatalogsFragment>().singleOrNull()?.mDataBinding?.catalogsRv
        val contents = detail.next(CatalogsActivity::class.java)
        waitUntil("chapters") { contents.list()?.itemCount() == 3 }
        contents.list()!!.row(2).findViewById<TextView>(R.id.ic_tv_chapterName).performClick()
        idleFor(100)
        // The rotation happens with the buy dialog open.
        val rotated = contents.rotated()
        // Each poll idles 16 ms so that the rebuilt activity's fragment and list can attach.
        waitUntil("chapters after a rotation") { idleFor(16); rotated.list()?.itemCount() == 3 }

        rotated.list()!!.row(1).findViewById<TextView>(R.id.ic_tv_chapterName).tap()
        val reader = rotated.next(ReadActivity::class.java)
        reader.waitChapter(2)
        reader.mDataBinding.btnDirectories.performClick()
        reader.mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections).row(2)
            .findViewById<TextView>(R.id.tv_chapterName).performClick()
        idleFor(100)
        assertTrue(reader.supportFragmentManager.findFragmentByTag("BuyCatalogsDialog") is BuyCatalogsDialog)
        // After a rotation with the dialog showing, the rebuilt reader still shows chapter 2.
        reader.rotated().waitChapter(2)
    }

    @Test
    fun settingsApplyAtOnceAndAreKept() {
        val reader = readNow(2)
        // night mode from the menu
        reader.mDataBinding.btnDayMode.performClick()
        // The night flag is written to storage at once, before any dialog opens.
        assertTrue(MMKVUtils.isNight())
        reader.mDataBinding.btnFontSize.performClick()
        idleFor(100)
        val dialog = reader.supportFragmentManager.findFragmentByTag("ReaderViewSettingDialog") as ReaderViewSettingDialog
        val view = dialog.requireView()

        // Dragging to the end gives the slider's maximum of 30.
        view.findViewById<IndicatorSeekBar>(R.id.rvs_isb).dragTo(1f)
        assertEquals(30, MMKVUtils.fontSize())
        // The font size is converted to pixels as 30 × density, rounded half up; at density 2.0
        // that is 60.5, which truncates to 60.
        assertEquals((30 * reader.resources.displayMetrics.density + 0.5f).toInt(), reader.pagefactory.fontSize)

        // a theme turns night mode off
        view.findViewById<RecyclerView>(R.id.rvs_rv_themes).row(2).findViewById<View>(R.id.item).performClick()
        // Row 2 of the themes list is Pink; picking any theme clears night mode in storage and in
        // the view model.
        assertEquals(ReaderBgStyle.Pink.type, MMKVUtils.readerBackgroundMode())
        assertFalse(MMKVUtils.isNight())
        assertFalse(reader.mViewModel.isNight.value!!)

        view.findViewById<View>(R.id.radio_upDown_style).performClick()
        assertEquals(ReaderView.PageTurnStyle.UpDown.ordinal, MMKVUtils.pageTurnStyle())
        // The vertical page-turn style switches the reader view to slide top to bottom.
        assertEquals(ReaderView.SlideDirectionType.TopBottom, reader.mDataBinding.readRv.slideDirectionType)

        view.findViewById<View>(R.id.rvs_ptv_switch_complex_simple).performClick()
        // The traditional/simplified switch stores language 1.
        assertEquals(1, MMKVUtils.language())

        view.findViewById<IndicatorSeekBar>(R.id.rvs_listener).dragTo(1f)
        // Moving the brightness slider turns off the system's automatic adjustment.
        assertFalse(MMKVUtils.brightnessSystemAdjust())
        assertEquals(255f, MMKVUtils.brightness())
        // The stored 255 becomes the window's 1f, that is 255 / 255.
        assertEquals(1f, reader.window.attributes.screenBrightness)
        dialog.dismiss()
    }

    @Test
    fun customBackgroundIsSavedAndAppliedToThePage() {
        val reader = readNow(2)
        reader.mDataBinding.readLlIntroductionDiagram.performClick()
        reader.mDataBinding.btnFontSize.performClick()
        idleFor(100)
        val dialog = reader.supportFragmentManager.findFragmentByTag("ReaderViewSettingDialog") as ReaderViewSettingDialog
        // Opening the custom-background option starts CustomBackgroundActivity above the reader.
        dialog.requireView().findViewById<View>(R.id.rvs_ptv_custom_background).performClick()
        val custom = reader.next(CustomBackgroundActivity::class.java)
        // confirmed untouched, the colour dialog keeps the colour it opened with
        val background = custom.backgroundColor
        custom.mDataBinding.cbPtvBackgroundColor.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sc_ptv_confirm).performClick()
        // The colours are compared as parsed ints, so two spellings of the same colour count as
        // equal.
        assertEquals(android.graphics.Color.parseColor(background), android.graphics.Color.parseColor(custom.backgroundColor))
        Thread.sleep(650) // clickWithTrigger ignores a second tap on a view within 600 ms (wall clock)

        fun pick(button: View) {
            button.performClick()
            val colors = ShadowDialog.getLatestDialog()
            val picker = colors.findViewById<HSLColorPicker>(R.id.sc_color_picker)
            idleFor(100)
            // The colour is picked by a tap at the picker's centre, so the colour stored below is
            // whatever that point yields.
            touch(picker, picker.width / 2f, picker.height / 2f)
            colors.findViewById<View>(R.id.sc_ptv_confirm).performClick()
        }
        pick(custom.mDataBinding.cbPtvBackgroundColor)
        pick(custom.mDataBinding.cbPtvFontColor)
        // With one press of plus, the size read back below is 19.
        custom.mDataBinding.cbPtvPlus.performClick()
        custom.mDataBinding.cbPtvSave.performClick()
        // Saving finishes the custom screen at once.
        assertTrue(custom.isFinishing)

        assertEquals(ReaderBgStyle.Customize.type, MMKVUtils.readerBackgroundMode())
        assertEquals("#BF8B40", MMKVUtils.fontColor())
        assertEquals(19, MMKVUtils.fontSize())
        // The reader picks up the new colour only after it comes back to the front, so the page
        // factory's text colour is polled.
        waitUntil("the page in the new colours") {
            reader.pagefactory.textColor == android.graphics.Color.parseColor("#BF8B40")
        }
    }
}
