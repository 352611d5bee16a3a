/*
 * Robolectric tests that drive the browsing screens through their real views against the local
 * server, which is reset before every test. Each test starts a screen, waits for its data, asserts
 * on lists read from their BRV adapter models, then clicks rows and checks the Intent of the next
 * started activity. The expected titles, ids and orders all come from the server's fixed
 * catalogue, so a change to that data changes these assertions too. Tests that need a signed-in
 * reader first create comments, coins and tips through the app's own view models, and only then
 * start the UI.
 */
package com.teltavik.nationalreading

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.dialog.viewModel.RewardViewModel
import com.teltavik.nationalreading.fragment.dailyselection.DailySelectionFragment
import com.teltavik.nationalreading.fragment.main.HomeFragment
import com.teltavik.nationalreading.ui.activity.BookCommentsActivity
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.BookListActivity
import com.teltavik.nationalreading.ui.activity.CatalogsActivity
import com.teltavik.nationalreading.ui.activity.ClassificationActivity
import com.teltavik.nationalreading.ui.activity.CommentActivity
import com.teltavik.nationalreading.ui.activity.DailySelectionActivity
import com.teltavik.nationalreading.ui.activity.FansRankActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.ui.activity.SearchActivity
import com.teltavik.nationalreading.ui.viewModel.CommentViewModel
import com.teltavik.nationalreading.ui.viewModel.RechargeViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Home tab, book lists, classification, daily selection, search, book details and the recommendation pop-ups. */
@RunWith(AppTestRunner::class)
class BrowseSearchDetailsTest {
    @Before
    fun setUp() {
        // Runs before every test, so each test sees the same server data whatever order the tests
        // run in.
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    /**
     * single() throws if the activity holds no HomeFragment or more than one, so a missing Home
     * tab fails here rather than in a later view lookup.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * A null model list gives an empty list, so a wait on titles keeps waiting instead of
     * throwing; a model of any other type throws ClassCastException.
     */
    private fun titles(rv: RecyclerView) = rv.bindingAdapter.models.orEmpty().map { (it as IndexStory).title }

    /** The next activity started must be the detail screen; returns the book it opens. */
    private fun Activity.openedBook(): Int {
        // nextStartedActivity removes the intent from the shadow's queue, so each call checks a
        // different start; calling it twice after one click fails with "nothing opened".
        val intent: Intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("nothing opened")
        assertEquals(BookDetailActivity::class.java.name, intent.component?.className)
        // A missing extra yields 0, which matches none of the book ids asserted against.
        return intent.getIntExtra("storyId", 0)
    }

    /**
     * Tabs are counted from 0, so tab(3) is the fourth title.
     */
    private fun MagicIndicator.tab(i: Int) = (navigator as CommonNavigator).titleContainer.getChildAt(i)

    /**
     * Tests compare these texts with each other to tell the empty, error and network states apart,
     * so they never depend on the exact wording.
     */
    private fun statusText(v: View) = v.findViewById<TextView>(R.id.tv_asv).text.toString()

    /** Waits for one request of a view model of the app. */
    private fun done(what: String, call: (() -> Unit) -> Unit) {
        // The request's completion callback sets ok, and waitUntil blocks until it has run, so
        // requests made through done finish one after another.
        var ok = false
        call { ok = true }
        waitUntil(what) { ok }
    }

    @Test
    fun homeTabShowsItsSectionsShufflesPicksCountsDownOpensBooksAndRefreshes() {
        val main = startFromLauncher()
        val fragment = main.home()
        val home = fragment.mDataBinding
        // Waits on two separate views, so that every section is bound before the counts below are
        // asserted.
        waitUntil("home page") { home.homeRvYouMayAlsoLike.itemCount() == 6 && home.homeTvFtBookTitle.text.isNotEmpty() }
        assertNull("no recommendation pop-up when logged out", ShadowDialog.getLatestDialog())
        assertEquals(4, home.homeBanner.realCount)
        assertEquals(listOf("青石巷的咖啡馆", "将军府的小厨娘", "星海炼心诀"), titles(home.homeRvXiaobianRecommended))
        assertEquals(6, home.homeRvBoutiqueExplosion.itemCount())
        assertEquals("星海炼心诀", home.homeTvFtBookTitle.text.toString())

        // "换一组": three different books out of the five editor picks
        val picks = fragment.mViewModel.homepageGetDataBase.value!!.editorRecommended.map { it.title }
        // The "换一组" tap must give three distinct titles, all taken from the five editor picks read
        // from the view model before the tap.
        home.homePllChangeit.performClick()
        val shuffled = titles(home.homeRvXiaobianRecommended)
        // Going through a set catches a batch that repeats a book.
        assertEquals(3, shuffled.toSet().size)
        assertTrue(picks.containsAll(shuffled))

        // the limited-time free book counts down every second
        waitUntil("countdown") { home.homeTvFtTime.text.isNotEmpty() }
        // The text is copied to a String because the view may keep reusing its CharSequence; the
        // next wait then needs a change within 3000 ms.
        val first = home.homeTvFtTime.text.toString()
        waitUntil("next second", 3000) { home.homeTvFtTime.text.toString() != first }

        // the reputation carousel: its header follows the first card, which opens that book
        val card = home.homeRvGoodReputation.row(1073741820)
        // The carousel header must show the title of the card taken above, which is book 3.
        waitUntil("carousel header") { home.homeTvTitle.text.toString() == "将军府的小厨娘" }
        card.findViewById<View>(R.id.iorgr_piv).performClick()
        assertEquals(3, main.openedBook())
        home.homeRvXiaobianRecommended.row(0).findViewById<View>(R.id.bl_pll).performClick()
        // The expected id is read from the adapter's own first model, so the check holds whatever
        // order the shuffle left.
        assertEquals((home.homeRvXiaobianRecommended.bindingAdapter.models!![0] as IndexStory).novelId, main.openedBook())
        home.homeRvBoutiqueExplosion.row(1).findViewById<View>(R.id.item).performClick()
        assertEquals(3, main.openedBook())
        home.homeRvYouMayAlsoLike.row(0).findViewById<View>(R.id.item).performClick()
        assertEquals((home.homeRvYouMayAlsoLike.bindingAdapter.models!![0] as IndexStory).novelId, main.openedBook())
        home.homePclFreeToday.performClick()
        assertEquals(5, main.openedBook())
        // The banner's ViewPager2 holds a RecyclerView as its first child; getRealData maps the
        // current position back to the book behind it.
        val at = home.homeBanner.currentItem
        (home.homeBanner.viewPager2.getChildAt(0) as RecyclerView).row(at).performClick()
        assertEquals((home.homeBanner.adapter.getRealData(at) as IndexStory).novelId, main.openedBook())

        // pull-to-refresh loads the page again and ends the refresh
        val before = fragment.mViewModel.homepageGetDataBase.value
        home.homeSl.autoRefresh()
        idleFor(1000)
        waitUntil("refreshed page") { fragment.mViewModel.homepageGetDataBase.value !== before }
        idleFor(1000)
        // The idles give the refresh header time to finish, so the layout is back in the None
        // state.
        assertEquals(RefreshState.None, home.homeSl.state)
    }

    @Test
    fun bookListsFromHomeShowTheirBooksAndStopLoadingMoreAtTheCount() {
        val main = startFromLauncher()
        val home = main.home().mDataBinding
        // Clicks a Home tile, takes the BookListActivity that the click started, waits for rows,
        // and requires that all the books already fit on the first page.
        fun open(tile: View): BookListActivity {
            tile.performClick()
            // startedNext turns the intent of the click into a running BookListActivity.
            val list = main.startedNext(BookListActivity::class.java).get()
            waitUntil("book list") { list.mDataBinding.blRv.itemCount() > 0 }
            // every book of the count is shown: pulling up loads nothing more
            assertFalse(list.mDataBinding.blSrl.autoLoadMore())
            return list
        }
        val ranking = open(home.homePllRanking)
        assertEquals(listOf("将军府的小厨娘", "青石巷的咖啡馆", "第十三号房客", "星海炼心诀", "长安月下客", "云端写字楼",
            "海风与便利店", "雨巷听簪", "龙脉守夜人", "无声证词"), titles(ranking.mDataBinding.blRv))
        // 第十三号房客 is finished, 星海炼心诀 ongoing
        assertEquals(listOf("完结", "连载中"), (2..3).map { ranking.mDataBinding.blRv.row(it).findViewById<TextView>(R.id.ibl_tv_status).text.toString() })
        assertEquals(listOf("长安月下客", "云端写字楼", "龙脉守夜人", "雨巷听簪", "无声证词"), titles(open(home.homePllBookList).mDataBinding.blRv))
        assertEquals(listOf("将军府的小厨娘", "第十三号房客", "青石巷的咖啡馆", "长安月下客", "龙脉守夜人"), titles(open(home.homePllEnd).mDataBinding.blRv))
        assertEquals(listOf("星海炼心诀", "将军府的小厨娘", "第十三号房客", "青石巷的咖啡馆", "长安月下客"), titles(open(home.homePllAll).mDataBinding.blRv))

        // Row 2 of the ranking is 第十三号房客, whose id is 7.
        ranking.mDataBinding.blRv.row(2).findViewById<View>(R.id.ibl_cl_item).performClick()
        assertEquals(7, ranking.openedBook())
    }

    @Test
    fun classificationFiltersByTagAndSortsThenOpensABook() {
        val main = startFromLauncher()
        main.home().mDataBinding.homePllClassification.performClick()
        val c = main.startedNext(ClassificationActivity::class.java).get().mDataBinding
        // Ten books with no filter: all four categories together.
        waitUntil("all books") { c.cRv.itemCount() == 10 }
        assertEquals(listOf("都市", "古言", "玄幻", "悬疑"), c.cRvType.bindingAdapter.models)
        assertFalse(c.cSrl.autoLoadMore())

        // Row 1 of the type list is 古言; its three books come first in their default order.
        c.cRvType.row(1).findViewById<View>(R.id.icb_tv_history).performClick()
        waitUntil("古言") { titles(c.cRv) == listOf("将军府的小厨娘", "雨巷听簪", "长安月下客") }
        // The two rvScore rows sort the filtered list by score and by newest.
        c.rvScore.row(0).findViewById<View>(R.id.icb_tv_history).performClick()
        waitUntil("by score") { titles(c.cRv) == listOf("将军府的小厨娘", "长安月下客", "雨巷听簪") }
        c.rvScore.row(1).findViewById<View>(R.id.icb_tv_history).performClick()
        waitUntil("newest") { titles(c.cRv) == listOf("雨巷听簪", "将军府的小厨娘", "长安月下客") }
        // Tapping cTvLx drops the category but keeps the newest sort, so all ten books come back,
        // headed by 海风与便利店 (id 9).
        c.cTvLx.performClick()
        waitUntil("every category, newest") { c.cRv.itemCount() == 10 && titles(c.cRv)[0] == "海风与便利店" }

        c.cRv.row(0).findViewById<View>(R.id.ibl_cl_item).performClick()
        // The binding's context is the activity itself, so its shadow records the start.
        assertEquals(9, (c.root.context as Activity).openedBook())
    }

    @Test
    fun dailySelectionHasSevenWeekdayTabsEachWithItsBooks() {
        // nothing in the app opens this screen; it is started as the system would
        val screen = Robolectric.buildActivity(DailySelectionActivity::class.java).setup()
        val daily = screen.get()
        val b = daily.mDataBinding
        // One title per weekday.
        assertEquals(7, (b.sdMagicIndicator.navigator as CommonNavigator).titleContainer.childCount)
        // typeId counts from 1, one more than the tab index: Monday is 1, and tab 3 is Thursday,
        // typeId 4.
        fun page(typeId: Int) = daily.supportFragmentManager.fragments.filterIsInstance<DailySelectionFragment>()
            .single { it.typeId == typeId }.mDataBinding.dsRv
        waitUntil("Monday") { titles(page(1)) == listOf("青石巷的咖啡馆", "无声证词") }

        b.sdMagicIndicator.tab(3).performClick()
        // The click on the fourth tab moves the pager to the same index.
        assertEquals(3, b.dsVp.currentItem)
        waitUntil("Thursday") { titles(page(4)) == listOf("雨巷听簪") }
        page(4).row(0).findViewById<View>(R.id.ibl_cl_item).performClick()
        assertEquals(4, daily.openedBook())

        // daily and b still point to the destroyed activity, so the wait below reads the fragments
        // of screen.get() again.
        screen.recreate() // a rotation builds the pages again
        waitUntil("Monday after a rotation") {
            screen.get().supportFragmentManager.fragments.filterIsInstance<DailySelectionFragment>()
                .any { it.typeId == 1 && titles(it.mDataBinding.dsRv) == listOf("青石巷的咖啡馆", "无声证词") }
        }
    }

    @Test
    fun searchShowsHotWordsKeepsAHistoryWithoutDuplicatesAndClearsItAfterConfirming() {
        val main = startFromLauncher()
        main.home().mDataBinding.homePllTitleSs.performClick()
        val search = main.startedNext(SearchActivity::class.java).get()
        val s = search.mDataBinding
        waitUntil("hot words") { s.searchRvPopularSearch.itemCount() == 4 }

        // Row 1 of the hot words is 将军; tapping it fills the search box and runs the search.
        s.searchRvPopularSearch.row(1).findViewById<View>(R.id.ishw_ptv).performClick()
        waitUntil("results for 将军") { titles(s.searchRvAll) == listOf("将军府的小厨娘") }
        assertEquals("将军", s.editSearch.text.toString())
        assertEquals(View.VISIBLE, s.searchRvAll.visibility)

        s.editSearch.setText("青石")
        // IME_ACTION_SEARCH takes the same path as the keyboard's search key.
        s.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("results for 青石") { titles(s.searchRvAll) == listOf("青石巷的咖啡馆") }
        // History is one comma-joined string, with the oldest search first.
        assertEquals("将军,青石", MMKVUtils.searchHistory())
        s.searchRvAll.row(0).findViewById<View>(R.id.bl_pll).performClick()
        assertEquals(1, search.openedBook())

        // back to the panel; searching a word of the history again adds no duplicate
        s.searchPtvCancel.performClick()
        // Row 0 of the records is 将军; searching it again leaves both the string and the list
        // unchanged.
        s.searchRvSearchRecords.row(0).findViewById<View>(R.id.ishw_ptv).performClick()
        waitUntil("results for 将军 again") { titles(s.searchRvAll) == listOf("将军府的小厨娘") }
        assertEquals("将军,青石", MMKVUtils.searchHistory())
        assertEquals(2, s.searchRvSearchRecords.itemCount())

        // clearing asks first: cancelling keeps the history, confirming clears it
        s.searchPtvCancel.performClick()
        s.searchPtvChangeIt.performClick()
        // bpbd_no dismisses the prompt and leaves the history untouched.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bpbd_no).performClick()
        assertEquals("将军,青石", MMKVUtils.searchHistory())
        // Sleeps in real time so the second tap on the clear button is not taken as a double
        // click.
        Thread.sleep(650)
        s.searchPtvChangeIt.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bpbd_yes).performClick()
        // Confirming empties the stored string and the list at the same time.
        assertEquals("", MMKVUtils.searchHistory())
        assertEquals(0, s.searchRvSearchRecords.itemCount())
    }

    @Test
    fun emptySearchHintsNoResultShowsTheEmptyStateAndFailedRequestsShowTheirStates() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val s = search.mDataBinding
        // An empty query only shows the hint toast; nothing reaches the history.
        s.editSearch.setText("")
        s.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(search.getString(R.string.search_hint), latestToast())
        assertEquals("", MMKVUtils.searchHistory())

        s.editSearch.setText("不存在的书")
        s.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("empty result") { s.searchAs.visibility == View.VISIBLE && s.searchAs.findViewById<View>(R.id.ll_null_view).visibility == View.VISIBLE }
        assertEquals(0, s.searchRvAll.itemCount())
        // The empty-result text is kept so the other two states can be shown to differ from it.
        val noData = statusText(s.searchAs)

        // a book the server doesn't know: the detail screen shows the request-error state, its actions only warn
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(search, BookDetailActivity::class.java).putExtra("storyId", 999)).setup().get()
        val d = detail.mDataBinding
        // Book 999 is unknown to the server, so the detail content stays hidden behind the error
        // state.
        waitUntil("request error") { d.bdLsv.visibility == View.VISIBLE && d.bdLsv.findViewById<View>(R.id.ll_null_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, d.bdNsv.visibility)
        assertNotEquals(noData, statusText(d.bdLsv))
        // With no book data, reading only toasts and starts no activity.
        d.bdPtvReadNow.performClick()
        assertEquals(detail.getString(R.string.abnormal_book_data), latestToast())
        assertNull(shadowOf(detail).nextStartedActivity)

        // no network: the Home tab shows the network state
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // With no active network, the Home tab shows its network state instead of loading.
        shadowOf(cm).setActiveNetworkInfo(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.home().mDataBinding
        waitUntil("network state") { home.homeAs.visibility == View.VISIBLE && home.homeAs.findViewById<View>(R.id.ll_null_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.homeLl.visibility)
        // Empty-result, request-error and no-network must show three different texts.
        assertTrue(statusText(home.homeAs) != noData && statusText(home.homeAs) != statusText(d.bdLsv))
    }

    @Test
    fun bookDetailsShowDetailsCommentsFansAndSimilarBooksAndLeadOn() {
        signIn()
        // four readers' comments and a tip: as CommentActivity and the tip dialog send them (after a coin pack bought)
        repeat(4) { n -> done("comment $n") { ok -> CommentViewModel().apply { storyId = 3 }.postComment("第${n}条书评", 80, ok) } }
        // Telling the server the token was sold lets recharge check the purchase; product_1
        // credits 500 coins.
        AppTestRunner.SERVER.sold("purchase-token-1", "product_1")
        RechargeViewModel().recharge("GPA.0001", "product_1", "purchase-token-1")
        waitUntil("coins") { MMKVUtils.coin() > 0 }
        RewardViewModel().reward(3, 100)
        // 500 coins less the 100 tip leaves 400, and this reader becomes book 3's one fan.
        waitUntil("tip") { MMKVUtils.coin() == 400 }

        val main = startFromLauncher()
        // A signed-in reader may get a recommendation pop-up on start, which would cover the page.
        ShadowDialog.getLatestDialog()?.dismiss()
        val home = main.home().mDataBinding
        waitUntil("home page") { home.homeRvXiaobianRecommended.itemCount() == 3 }
        // Row 1 of the logged-out order is 将军府的小厨娘, id 3.
        home.homeRvXiaobianRecommended.row(1).findViewById<View>(R.id.bl_pll).performClick()
        val detail = main.startedNext(BookDetailActivity::class.java).get()
        val d = detail.mDataBinding
        waitUntil("details") { d.tvTitleBarTitle.text.toString() == "将军府的小厨娘" && d.bdRvRecommendSimilarity.itemCount() == 6 }
        waitUntil("comments and fans") { d.bdRvComments.itemCount() == 3 && d.bdRvFanList.itemCount() == 1 }
        assertEquals("全部书评4条", d.bdPtvSp.text.toString())
        assertEquals("古言", d.bdPtvType.text.toString())

        val similar = titles(d.bdRvRecommendSimilarity)
        // The similar list never includes the book being shown.
        assertFalse(similar.contains("将军府的小厨娘"))
        d.bdPtvChangeIt.performClick()
        waitUntil("another batch") { titles(d.bdRvRecommendSimilarity) != similar }

        // Each call takes one started intent off the queue and checks which screen it targets.
        fun next(cls: Class<*>): Intent {
            val i = shadowOf(detail).nextStartedActivity
            assertEquals(cls.name, i.component?.className)
            return i
        }
        d.bdPtvType.performClick()
        // The category list is built from the intent the type label sent, and it shows the three
        // 古言 books.
        val category = Robolectric.buildActivity(BookListActivity::class.java, next(BookListActivity::class.java)).setup().get()
        waitUntil("the category's books") { titles(category.mDataBinding.blRv) == listOf("将军府的小厨娘", "雨巷听簪", "长安月下客") }
        d.bdPllContents.performClick()
        assertEquals(3, (next(CatalogsActivity::class.java).getSerializableExtra("bookData") as BookDetailsBase).novelId)
        d.btnCommentBook.performClick()
        assertEquals(3, next(CommentActivity::class.java).getIntExtra("storyId", 0))
        d.bdPtvSp.performClick()
        // The comment list receives the full count (4), not the three rows shown.
        assertEquals(4, next(BookCommentsActivity::class.java).getIntExtra("count", 0))
        d.bdPllFanList.performClick()
        // The fan list passed on holds the single tipper.
        assertEquals(1, (next(FansRankActivity::class.java).getSerializableExtra("fansRanks") as List<*>).size)
        d.bdPtvReadNow.performClick()
        assertEquals(3, next(ReadActivity::class.java).getIntExtra("storyId", 0))

        // a similar book is shown in place
        val other = d.bdRvRecommendSimilarity.bindingAdapter.models!![0] as IndexStory
        // Tapping a similar book reloads this same activity, so the title changes in place.
        d.bdRvRecommendSimilarity.row(0).findViewById<View>(R.id.item).performClick()
        waitUntil("the similar book") { d.tvTitleBarTitle.text.toString() == other.title }
    }

    @Test
    fun recommendationPopUpsForASignedInReaderOpenTheReader() {
        signIn()
        val main = startFromLauncher()
        // the first start of the day offers several books
        waitUntil("multi pop-up") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val multi = ShadowDialog.getLatestDialog()
        val rv = multi.findViewById<RecyclerView>(R.id.mr_rv)
        assertEquals(4, rv.itemCount())
        // Tapping a row closes the dialog and opens the reader at that row's book.
        rv.row(2).performClick()
        assertFalse(multi.isShowing)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ReadActivity::class.java.name, intent.component?.className)
        assertEquals((rv.bindingAdapter.models!![2] as IndexStory).novelId, intent.getIntExtra("storyId", 0))

        // a later start within the day offers one
        val again = startFromLauncher()
        waitUntil("single pop-up") { ShadowDialog.getLatestDialog() !== multi && ShadowDialog.getLatestDialog()?.isShowing == true }
        val single = ShadowDialog.getLatestDialog()
        val title = single.findViewById<TextView>(R.id.sr_tv_name)
        // The single offer is book 3, and tapping its title opens the reader there.
        assertEquals("将军府的小厨娘", title.text.toString())
        title.performClick()
        assertFalse(single.isShowing)
        val read = shadowOf(again).nextStartedActivity
        assertEquals(ReadActivity::class.java.name, read.component?.className)
        assertEquals(3, read.getIntExtra("storyId", 0))
    }
}
