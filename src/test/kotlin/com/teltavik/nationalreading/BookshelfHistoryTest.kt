/*
 * Covers the bookshelf and the reading history through MainActivity and BookDetailActivity, with
 * state seeded against the stub server through ReadViewModel. reader is the seeding path: it can
 * shelve a book, then load its details and one chapter, which the server records as progress and
 * history. Tests call it before starting the launcher, so the tabs show the seeded data on first
 * display. shelfTab, tab and next handle navigation and check the started activity. shelfTitles
 * reads the list below the current book from the adapter models.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.teltavik.nationalreading.base.BookShelfBookBase
import com.teltavik.nationalreading.base.HistoricalReadingBase
import com.teltavik.nationalreading.fragment.main.BookShelfFragment
import com.teltavik.nationalreading.fragment.viewModel.BookShelfsViewModel
import com.teltavik.nationalreading.fragment.main.HomeFragment
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.ui.viewModel.ReadViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shelf from the book details and the Bookshelf tab, continue reading, and the reading history. */
@RunWith(AppTestRunner::class)
class BookshelfHistoryTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    /**
     * Clicks the title view at position i of the indicator's CommonNavigator, which switches the
     * pager as a tap by the user would.
     */
    private fun MagicIndicator.tab(i: Int) = (navigator as CommonNavigator).titleContainer.getChildAt(i).performClick()

    /** Taps the Bookshelf tab of a signed-in start (past its recommendation pop-up). */
    private fun MainActivity.shelfTab(): BookShelfFragment {
        // A signed-in start may show a recommendation dialog. The safe call makes dismissing
        // harmless when none was shown.
        ShadowDialog.getLatestDialog()?.dismiss()
        mDataBinding.magicIndicator.tab(1)
        // Index 1 of the main pager is the Bookshelf page; the check fails at once if the tap did
        // not switch.
        assertEquals(1, mDataBinding.ivpMain.currentItem)
        // single() fails if the fragment manager holds no shelf fragment or more than one.
        return supportFragmentManager.fragments.filterIsInstance<BookShelfFragment>().single()
    }

    /**
     * The current book sits in the header (bsTvBookTitle), so this list holds only the others. An
     * adapter without models gives an empty list.
     */
    private fun shelfTitles(f: BookShelfFragment) = f.bookShelfs.mDataBinding.bsRv.bindingAdapter.models.orEmpty().map { (it as BookShelfBookBase).title }

    private fun MainActivity.next(cls: Class<*>): Intent {
        // nextStartedActivity removes the intent it returns, so successive calls check successive
        // starts in order.
        val i = shadowOf(this).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(cls.name, i.component?.className)
        return i
    }

    /** What the reader does: puts the book on the shelf (its exit prompt) and fetches a chapter (the server keeps progress and history). */
    private fun reader(novelId: Int, shelve: Boolean = false, chapter: Int = 0) {
        val vm = ReadViewModel()
        var done = false
        if (shelve) {
            vm.addBookshelf(novelId) { done = true }
            waitUntil("shelved $novelId") { done }
        }
        // With chapter 0 only shelving happens. No details or chapter request is made, so the
        // server keeps no progress or history for that book.
        if (chapter == 0) return
        vm.getBookDetails(novelId)
        // Waiting for bookData before the chapter request keeps the two requests in the order the
        // reader makes them.
        waitUntil("book $novelId") { vm.bookData.value != null }
        // done is shared by both waits. Resetting it here keeps the chapter wait from passing on
        // the flag set by the shelving callback.
        done = false
        vm.getChapterDetails(0, chapter) { done = true }
        waitUntil("chapter $chapter of $novelId") { done }
    }

    @Test
    fun detailsAddAndRemoveTheBookAndTheShelfsEditModeRemovesSeveralAtOnce() {
        signIn()
        val main = startFromLauncher()
        ShadowDialog.getLatestDialog()?.dismiss()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDataBinding
        // Six items in that section mean the home data arrived; row 0 is the book whose title is
        // awaited on the detail screen.
        waitUntil("home page") { home.homeRvBoutiqueExplosion.itemCount() == 6 }
        home.homeRvBoutiqueExplosion.row(0).findViewById<View>(R.id.item).performClick()
        val controller = main.startedNext(BookDetailActivity::class.java)
        val detail = controller.get()
        val d = detail.mDataBinding
        val add = detail.getString(R.string.add_bookshelf)
        val remove = detail.getString(R.string.remove_bookshelf)
        // Waiting on both the title and the button text makes sure this book's shelf state is on
        // screen before the first tap.
        waitUntil("星海炼心诀, not on the shelf") { d.tvTitleBarTitle.text.toString() == "星海炼心诀" && d.bdPtvAddBookshelf.text.toString() == add }

        d.bdPtvAddBookshelf.performClick()
        waitUntil("on the shelf") { d.bdPtvAddBookshelf.text.toString() == remove }
        assertEquals(detail.getString(R.string.successfully_joined_bookshelf), latestToast())
        // Real time is let pass between taps on the same button; each wait after a tap expects it
        // to toggle the flag once more.
        Thread.sleep(650)
        d.bdPtvAddBookshelf.performClick()
        waitUntil("off the shelf") { d.bdPtvAddBookshelf.text.toString() == add }
        assertEquals(detail.getString(R.string.remove_bookshelf_success), latestToast())
        Thread.sleep(650)
        d.bdPtvAddBookshelf.performClick()
        waitUntil("on the shelf again") { d.bdPtvAddBookshelf.text.toString() == remove }
        // a similar book, shown in place, goes on the shelf too
        waitUntil("similar books") { d.bdRvRecommendSimilarity.itemCount() > 0 }
        d.bdRvRecommendSimilarity.row(0).findViewById<View>(R.id.item).performClick()
        // The same activity and binding d now show the similar book. It must differ in title and
        // start off the shelf.
        waitUntil("another book") { d.tvTitleBarTitle.text.toString() != "星海炼心诀" && d.bdPtvAddBookshelf.text.toString() == add }
        val second = d.tvTitleBarTitle.text.toString()
        Thread.sleep(650)
        d.bdPtvAddBookshelf.performClick()
        waitUntil("second book on the shelf") { d.bdPtvAddBookshelf.text.toString() == remove }

        // the shelf: the book added last is the current one; edit mode, choose both, one delete
        val shelf = main.shelfTab()
        val s = shelf.bookShelfs.mDataBinding
        // The book added last, the similar one, is the header book; the first book is the only
        // list entry.
        waitUntil("shelf") { s.bsTvBookTitle.text.toString() == second && shelfTitles(shelf) == listOf("星海炼心诀") }
        shelf.mDataBinding.bsPivEdit.performClick()
        assertEquals(View.VISIBLE, s.bsPtvDelete.visibility)
        s.bsPivSelect.performClick()
        s.bsRv.row(0).findViewById<View>(R.id.ibbl_piv_select).performClick()
        // After bsPivSelect and the row's own select icon, the delete label counts 2 chosen books,
        // which are both shelf books.
        assertEquals(detail.getString(R.string.delete, "2"), s.bsPtvDelete.text.toString())
        s.bsPtvDelete.performClick()
        // An emptied shelf swaps the list for the status view, and the delete button is hidden
        // afterwards.
        waitUntil("empty shelf") { s.bssAsv.visibility == View.VISIBLE && s.bsRv.visibility == View.GONE }
        assertEquals(View.GONE, s.bsPtvDelete.visibility)

        // back on the details, the flag follows
        controller.pause().resume()
        // The flag must come from the shelf again after resume, since both books were removed from
        // the Bookshelf tab, not from this screen.
        waitUntil("flag follows") { d.bdPtvAddBookshelf.text.toString() == add }
    }

    @Test
    fun bookshelfTabShowsTheBookReadLastWithItsProgressAndReopensTheReaderWhereItStopped() {
        signIn()
        // Order matters: book 3 is read last, so it becomes the header book, and book 7 is shelved
        // but never read.
        reader(7, shelve = true)
        reader(1, shelve = true, chapter = 1)
        reader(3, shelve = true, chapter = 2)
        val main = startFromLauncher()
        val shelf = main.shelfTab()
        val s = shelf.bookShelfs.mDataBinding
        waitUntil("current book") { s.bsTvBookTitle.text.toString() == "将军府的小厨娘" }
        // The bar's max is 3 and its value is the chapter read, 2.
        assertEquals(3, s.bsPbBook.max)
        assertEquals(2, s.bsPbBook.progress)
        assertTrue(s.bsTvReadingNow.text.contains("第2章") && s.bsTvReadingNow.text.contains("一碗莲子汤"))
        // Book 1, read up to chapter 1, is row 0, and book 7, never opened, is row 1 with no
        // chapter shown.
        assertEquals(listOf("青石巷的咖啡馆", "第十三号房客"), shelfTitles(shelf))
        assertEquals("第1章推门的风铃", s.bsRv.row(0).findViewById<TextView>(R.id.ibb_tv_have_read).text.toString())
        assertEquals("未读", s.bsRv.row(1).findViewById<TextView>(R.id.ibb_tv_have_read).text.toString())

        // Continue reading and each row open the reader at the saved chapter. A book with no
        // progress opens without any SpecifyChapter extra.
        s.bsTvContinueReading.performClick()
        main.next(ReadActivity::class.java).let {
            assertEquals(3, it.getIntExtra("storyId", 0))
            assertEquals(2, it.getIntExtra("SpecifyChapter", 0))
        }
        s.bsRv.row(0).findViewById<View>(R.id.bbl_pll).performClick()
        main.next(ReadActivity::class.java).let {
            assertEquals(1, it.getIntExtra("storyId", 0))
            assertEquals(1, it.getIntExtra("SpecifyChapter", 0))
        }
        s.bsRv.row(1).findViewById<View>(R.id.bbl_pll).performClick()
        main.next(ReadActivity::class.java).let {
            assertEquals(7, it.getIntExtra("storyId", 0))
            assertFalse(it.hasExtra("SpecifyChapter"))
        }
    }

    @Test
    fun readingHistoryListsTheBooksReadOpensOneAndDeletesTheChosenOnes() {
        signIn()
        // History lists the most recent first: book 5, read last, is at the top, and book 1, read
        // first, is at the bottom.
        reader(1, chapter = 1)
        reader(3, chapter = 2)
        reader(5, chapter = 1)
        val main = startFromLauncher()
        val shelf = main.shelfTab()
        shelf.mDataBinding.bsMi.tab(1)
        // isAdded is checked first so the history binding is not read before the page is attached.
        waitUntil("history page") { shelf.history.isAdded && shelf.history.mDataBinding.historyRv.itemCount() == 3 }
        val h = shelf.history.mDataBinding
        fun titles() = h.historyRv.bindingAdapter.models.orEmpty().map { (it as HistoricalReadingBase).title }
        assertEquals(listOf("星海炼心诀", "将军府的小厨娘", "青石巷的咖啡馆"), titles())

        h.historyRv.row(0).findViewById<View>(R.id.th_pcl).performClick()
        // Tapping a history entry opens the detail screen, not the reader.
        assertEquals(5, main.next(BookDetailActivity::class.java).getIntExtra("storyId", 0))

        shelf.mDataBinding.bsPivEdit.performClick()
        // Rows 0 and 2, books 5 and 1, are chosen, so only book 3 remains after the delete.
        h.historyRv.row(0).findViewById<View>(R.id.ibbl_piv_select).performClick()
        h.historyRv.row(2).findViewById<View>(R.id.ibbl_piv_select).performClick()
        h.historyPtvDelete.performClick()
        waitUntil("chosen entries deleted") { titles() == listOf("将军府的小厨娘") }
        assertEquals(main.getString(R.string.successfully_deleted), latestToast())
    }

    @Test
    fun loggedOutTheShelfIsEmptyAndItsActionsOpenTheLogin() {
        // No signIn here, so the whole test runs logged out.
        val main = startFromLauncher()
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookShelfFragment>().single()
        waitUntil("shelf page") { shelf.bookShelfs.isAdded }
        val s = shelf.bookShelfs.mDataBinding
        waitUntil("empty state") { s.bssAsv.visibility == View.VISIBLE && s.bsRv.visibility == View.GONE }
        assertEquals(View.VISIBLE, s.bssAsv.findViewById<View>(R.id.ll_null_view).visibility)

        s.bssSl.autoRefresh()
        // Pulling to refresh while logged out ends in LoginActivity being started.
        waitUntil("login") { shadowOf(main).peekNextStartedActivity() != null }
        main.next(LoginActivity::class.java)

        val detail = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(main, BookDetailActivity::class.java).putExtra("storyId", 3)).setup().get()
        waitUntil("details") { detail.mViewModel.bookData.value != null }
        detail.mDataBinding.bdPtvAddBookshelf.performClick()
        main.next(LoginActivity::class.java)
        // The tap only led to the login screen; the book's inBookShelf flag stays false.
        assertFalse(detail.mViewModel.bookData.value!!.inBookShelf)
    }

    @Test
    fun editModeWithNothingChosenJustLeavesEditMode() {
        signIn()
        // Two books are shelved with book 1 last, so one is the header and the other is the single
        // list row.
        reader(3, shelve = true)
        reader(1, shelve = true)
        val shelf = startFromLauncher().shelfTab()
        val s = shelf.bookShelfs.mDataBinding
        waitUntil("shelf") { s.bsRv.itemCount() == 1 }
        shelf.mDataBinding.bsPivEdit.performClick()
        // With nothing chosen the delete button reads cancel, and tapping it only leaves edit
        // mode.
        assertEquals(shelf.getString(R.string.cancel), s.bsPtvDelete.text.toString())
        assertEquals(View.VISIBLE, s.bsRv.row(0).findViewById<View>(R.id.ibbl_piv_select).visibility)
        s.bsPtvDelete.performClick()
        assertEquals(View.GONE, s.bsPtvDelete.visibility)
        assertEquals(View.GONE, s.bsPivSelect.visibility)
        assertEquals(View.GONE, s.bsRv.row(0).findViewById<View>(R.id.ibbl_piv_select).visibility)
        // A fresh view model asks the server directly, which proves the cancel sent no delete:
        // both books remain.
        val onServer = BookShelfsViewModel().apply { getBookshelf() }
        waitUntil("both still on the shelf") { onServer.bookShelfBook.value?.size == 2 }
    }
}
