/*
 * Robolectric tests of paid chapters and books, auto-buy, recharge, purchase records and coupons,
 * run through the real dialogs, screens and view models against the local server. Every test
 * resets the server and BillingStandIn and signs in; credit gives a balance on the server and
 * signs in again, so the app reads it from user/info. Purchases spend coupons before coins, and
 * the first subscription of the day earns 20 coupons through a task that reloads the user a second
 * later, which is why settle idles a second per check. Balances are read from MMKVUtils once the
 * app has stored them.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.drake.brv.utils.bindingAdapter
import com.teltavik.nationalreading.base.ChooseNumItem
import com.teltavik.nationalreading.dialog.BuyCatalogsDialog
import com.teltavik.nationalreading.dialog.viewModel.BuyCatalogsViewModel
import com.teltavik.nationalreading.fragment.catalogs.CatalogsFragment
import com.teltavik.nationalreading.fragment.main.MineFragment
import com.teltavik.nationalreading.fragment.securities.SecuritiesFragment
import com.teltavik.nationalreading.ui.activity.AutomaticPurchaseActivity
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.BookPurchaseRecordActvity
import com.teltavik.nationalreading.ui.activity.CatalogsActivity
import com.teltavik.nationalreading.ui.activity.ChapterPurchaseRecordsActivity
import com.teltavik.nationalreading.ui.activity.ChooseBookChapterForBuyActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.ui.activity.RechargeRecordActivity
import com.teltavik.nationalreading.ui.activity.SecuritiesActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Buying chapters and books, auto-buy, recharge and purchase records and coupons,
 * signed in against the local server. Book 4 has two paid chapters of 8 coins and no whole-book price; book 1's
 * third chapter costs 12 and the whole book 10.
 */
@RunWith(AppTestRunner::class)
class PurchaseTest : OpensScreens() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        BillingStandIn.reset()
        signIn()
    }

    /** Test-only credit on the server; signing in again reads the new balance from user/info. */
    private fun credit(coin: Int, coupon: Int = 0, days: Int = 30) {
        // The stored id is a string, and !! relies on setUp having signed in.
        AppTestRunner.SERVER.credit(MMKVUtils.id()!!.toInt(), coin, coupon, days)
        signIn()
    }

    /** Taps later than the app's double-click guard (600 ms of wall-clock time) allows. */
    private fun View.tap() {
        Thread.sleep(650)
        performClick()
    }

    /**
     * Matches any custom toast shown with that text in tv_toast, not only the latest one.
     */
    private fun toasted(id: Int) = ShadowToast.showedCustomToast(app.getString(id), R.id.tv_toast)

    private fun detail(novelId: Int) = open(BookDetailActivity::class.java, Intent(app, BookDetailActivity::class.java)
        .putExtra("storyId", novelId)).also { d -> waitUntil("book details") { d.mViewModel.bookData.value != null } }

    /** The book's contents, opened from its details page. */
    private fun contents(novelId: Int): CatalogsActivity {
        val detail = detail(novelId)
        detail.mDataBinding.bdPllContents.performClick()
        return detail.next(CatalogsActivity::class.java)
    }

    /** A chapter of the contents' page on screen (each reload of the chapters builds new pages). */
    private fun CatalogsActivity.chapter(i: Int): TextView {
        // last picks the newest resumed page, since older pages can still be held by the manager.
        waitUntil("contents page") { supportFragmentManager.fragments.any { it is CatalogsFragment && it.isResumed } }
        val page = supportFragmentManager.fragments.last { it is CatalogsFragment && it.isResumed } as CatalogsFragment
        return page.mDataBinding.catalogsRv.row(i).findViewById(R.id.ic_tv_chapterName)
    }

    /**
     * The text colour is the only lock signal checked: locked chapters are drawn in gray_light.
     */
    private fun isLocked(chapter: TextView) = chapter.currentTextColor == app.getColor(R.color.gray_light)

    /** Taps a locked chapter of the contents: the buy dialog. */
    private fun CatalogsActivity.buyDialog(i: Int): BuyCatalogsDialog {
        chapter(i).tap()
        // Lets the dialog fragment be committed before the tag lookup; the cast fails if no dialog
        // opened.
        idleFor(100)
        return supportFragmentManager.findFragmentByTag("BuyCatalogsDialog") as BuyCatalogsDialog
    }

    /** The reader at a chapter, as the contents open it. */
    private fun reader(novelId: Int, order: Int) = open(ReadActivity::class.java, Intent(app, ReadActivity::class.java)
        .putExtra("storyId", novelId).putExtra("SpecifyChapter", order)).also { r ->
        waitUntil("chapter $order") { r.mViewModel.chapter.value?.orderNum == order && r.mViewModel.chapterContents.value != null }
    }

    /** Lets the app's delayed refreshes run (the welfare task reloads the user a second later) until [done]. */
    private fun settle(what: String, done: () -> Boolean) = waitUntil(what) { idleFor(1000); done() }

    private fun BuyCatalogsDialog.view(id: Int): TextView = requireView().findViewById(id)

    private fun BuyCatalogsDialog.text(id: Int) = view(id).text.toString()

    private fun BuyCatalogsDialog.prices() = requireView().findViewById<RecyclerView>(R.id.rv_catalogPrices)

    /**
     * Titles are the chapter counts, "整本购买" for the whole book, and "0", which opens the chapter
     * chooser.
     */
    private fun BuyCatalogsDialog.titles() = prices().bindingAdapter.models!!.map { (it as ChooseNumItem).title }

    private fun BuyCatalogsDialog.choose(title: String) =
        prices().row(titles().indexOf(title)).findViewById<View>(R.id.item_cn).performClick()

    @Test
    fun buyingInTheReaderUnlocksTheChapterAndRefreshesTheBalances() {
        // Book 4's chapters cost 8 each; buying 2 costs 16, taken as all 10 coupons plus 6 of the
        // 30 coins.
        credit(coin = 30, coupon = 10)
        val reader = reader(4, 2)
        assertEquals(View.VISIBLE, reader.mDataBinding.readBuy.visibility)

        reader.mDataBinding.readPtvBuyCurrentChapter.performClick()
        idleFor(100)
        val dialog = reader.supportFragmentManager.findFragmentByTag("BuyCatalogsDialog") as BuyCatalogsDialog
        assertEquals(listOf("1章", "2章", "整本购买", "0"), dialog.titles())
        assertEquals("10" + app.getString(R.string.coupon), dialog.text(R.id.bb_ptv_myCoupons))
        dialog.choose("2章")
        assertEquals("16" + app.getString(R.string.bookCoin), dialog.text(R.id.tv_actualPayNum))
        dialog.view(R.id.bb_ptv_buy).performClick()

        waitUntil("purchase") { toasted(R.string.successful_purchase) }
        waitUntil("the reader shows chapter 2") { reader.mDataBinding.readBuy.visibility == View.GONE }
        // coupons go first: 10 coupons and 6 coins
        waitUntil("balances from user/info") {
            // 30 − 6 leaves 24 coins, shown once the dialog has reloaded the user.
            dialog.text(R.id.bb_ptv_myBalance) == "24" + app.getString(R.string.bookCoin)
        }
        // the day's subscribe task: its reward dialog, then 20 coupons
        waitUntil("task reward") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The coupons were all spent, so the task's 20 become the whole coupon balance.
        settle("coupons of the task") { MMKVUtils.coupon() == 20 }
    }

    @Test
    fun theWholeBookAtItsPriceAndChaptersPickedInTheChooser() {
        credit(coin = 100)
        val book1 = contents(1)
        val dialog = book1.buyDialog(2)
        dialog.choose("整本购买")
        // The original price is shown next to the whole-book price of 10.
        assertEquals(View.VISIBLE, dialog.view(R.id.tv_qriginal_price).visibility)
        dialog.view(R.id.bb_ptv_buy).performClick()
        waitUntil("the contents unlock") { !isLocked(book1.chapter(2)) }
        // 100 − 10 = 90 coins, since there were no coupons to spend.
        waitUntil("balance") { MMKVUtils.coin() == 90 }
        dialog.dismiss()
        settle("coupons of the subscribe task") { MMKVUtils.coupon() == 20 }

        val book3 = contents(3)
        book3.buyDialog(2).choose("0")
        val chooser = book3.next(ChooseBookChapterForBuyActivity::class.java)
        waitUntil("chapters") { chooser.mDataBinding.cbRvChapters.itemCount() == 3 }
        // The right menu selects every chapter of book 3; they total 15.
        chooser.mDataBinding.cbNb.tvTitleBarRightMenu.performClick()
        assertEquals("15" + app.getString(R.string.bookCoin), chooser.mDataBinding.cbTvActualPayNum.text.toString())
        chooser.mDataBinding.cbLl.performClick()
        waitUntil("bought") { chooser.mViewModel.chapterContents.value!![2].isBuy }
        // coupons first
        waitUntil("balances") { MMKVUtils.coupon() == 5 && MMKVUtils.coin() == 90 }
        waitUntil("the contents unlock") { !isLocked(book3.chapter(2)) }
    }

    @Test
    fun nothingChosenOrTooLittleBalanceBuysNothing() {
        val contents = contents(4)
        val dialog = contents.buyDialog(1)
        // With nothing chosen, the tap only toasts.
        dialog.view(R.id.bb_ptv_buy).performClick()
        assertTrue(toasted(R.string.please_select_purchase_chapter))

        // the server answers 444: the toast and the recharge prompt, whose confirm opens RechargeActivity
        dialog.choose("1章")
        // tap() waits out the double-click guard, since the previous click was moments ago.
        dialog.view(R.id.bb_ptv_buy).tap()
        waitUntil("insufficient balance") { toasted(R.string.insufficient_current_account_balance) }
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.jump_recharge), prompt.findViewById<TextView>(R.id.bpbd_content).text.toString())
        prompt.findViewById<View>(R.id.bpbd_yes).performClick()
        contents.next(RechargeActivity::class.java)
        assertTrue(!toasted(R.string.successful_purchase))
        dialog.dismiss()
        // A freshly opened contents of book 4 still shows chapter 1 locked.
        assertTrue(isLocked(contents(4).chapter(1)))
    }

    @Test
    fun autoBuyIsSwitchedOnAndOffInTheSettingsAndByTheReadersCheckbox() {
        for (id in listOf(1, 2)) {
            val detail = detail(id)
            detail.mDataBinding.bdPtvAddBookshelf.performClick()
            // Only shelf books can be given auto-buy, so both books are added first.
            waitUntil("on the shelf") { detail.mViewModel.bookData.value!!.inBookShelf }
        }
        val settings = open(AutomaticPurchaseActivity::class.java)
        val page = settings.mDataBinding
        waitUntil("shelf books") { page.apRvBookshelf.itemCount() == 2 }
        // The null view shows while no book has auto-buy.
        assertEquals(View.VISIBLE, page.apNullView.visibility)
        // Switching a book on moves it from the shelf list to the auto-buy list; switching it off
        // moves it back.
        page.apRvBookshelf.row(0).findViewById<View>(R.id.iap_open).performClick()
        waitUntil("auto-buy on") { page.apRvAp.itemCount() == 1 && page.apRvBookshelf.itemCount() == 1 }
        page.apRvAp.row(0).findViewById<View>(R.id.iap_open).performClick()
        waitUntil("auto-buy off") { page.apRvAp.itemCount() == 0 && page.apRvBookshelf.itemCount() == 2 }
        assertTrue(toasted(R.string.remove_automatic_purchase))

        // the reader's checkbox goes with a purchase
        credit(coin = 12)
        val reader = reader(1, 3)
        // Buying with the checkbox ticked turns on auto-buy for book 1.
        reader.mDataBinding.readCkEnableAutoBuyChapter.isChecked = true
        reader.mDataBinding.readPtvBuyCurrent.performClick()
        waitUntil("bought") { reader.mDataBinding.readBuy.visibility == View.GONE }
        val again = open(AutomaticPurchaseActivity::class.java)
        waitUntil("auto-buy on") { again.mDataBinding.apRvAp.itemCount() == 1 }
        assertEquals(1, (again.mViewModel.automaticPurchase.value!![0]).novelId)
    }

    @Test
    fun aRechargeIsListedInTheRechargeRecords() {
        // Sets up the product and the purchase that the billing client will report; the server
        // must know token-1 as sold to accept it.
        BillingStandIn.products = listOf(BillingStandIn.product("product_1", BillingClient.SkuType.INAPP,
            "US$0.99", "USD", "500花币", "500+50"))
        BillingStandIn.nextPurchase = BillingStandIn.purchase("product_1", "GPA.1", "token-1")
        AppTestRunner.SERVER.sold("token-1", "product_1")
        val recharge = open(RechargeActivity::class.java)
        waitUntil("products") { recharge.skuDetails != null }
        recharge.mDataBinding.rechargePtvNow.performClick()
        // product_1 credits 500 coins.
        waitUntil("coins") { MMKVUtils.coin() == 500 }

        recharge.mDataBinding.rechargeNb.tvTitleBarRightMenu.performClick()
        val records = recharge.next(RechargeRecordActivity::class.java)
        waitUntil("records") { records.mDataBinding.rrRv.itemCount() == 1 }
        val texts = records.mDataBinding.rrRv.row(0).texts()
        // The record joins the coins and the bonus, as given in the product description.
        assertTrue(texts.toString(), texts.contains("500花币+50花劵"))
    }

    @Test
    fun purchaseRecordsListTheBooksThenAChaptersRecords() {
        credit(coin = 100)
        val buy = BuyCatalogsViewModel()
        // Two chapters of book 4 (16) and the whole of book 1 (10).
        buy.buy(4, listOf(4002, 4003))
        buy.allBuy(1)
        // 26 spent, 20 coupons back from the day's subscribe task
        settle("both bought") { MMKVUtils.coin() + MMKVUtils.coupon() == 94 }

        val books = open(BookPurchaseRecordActvity::class.java)
        val list = books.mDataBinding.bprRv
        waitUntil("books") { list.itemCount() == 2 }
        val models = books.mViewModel.bookPurchaseRecordsData.value!!
        // the whole book opens nothing
        list.row(models.indexOfFirst { it.isTotal }).findViewById<View>(R.id.bpr_pll).performClick()
        assertNull(shadowOf(books).nextStartedActivity)
        // tap() waits out the double-click guard after the previous row's click.
        list.row(models.indexOfFirst { it.novelId == 4 }).findViewById<View>(R.id.bpr_pll).tap()
        val chapters = books.next(ChapterPurchaseRecordsActivity::class.java)
        waitUntil("chapter records") { chapters.mDataBinding.cprRv.itemCount() == 2 }
        // Each of the two chapter records carries its chapter's name.
        assertTrue(chapters.mDataBinding.cprRv.row(0).texts().any { "叹息" in it })
    }

    @Test
    fun couponsAreSplitIntoUnusedUsedAndExpiredAndUseOpensTheBookshelf() {
        // Three grants: 8 coupons expiring in 10 days, 30 in 30 days, and 5 already expired.
        credit(coin = 0, coupon = 8, days = 10)
        credit(coin = 0, coupon = 30, days = 30)
        credit(coin = 0, coupon = 5, days = -1)
        BuyCatalogsViewModel().buy(4, listOf(4002)) // takes the 8 that expires first
        // The 8-coin chapter uses the 8 coupons that expire first; 30 + 20 from the task leaves 50
        // unused.
        settle("bought, and 20 from the subscribe task") { MMKVUtils.coupon() == 50 }

        val main = open(MainActivity::class.java)
        (main.mDataBinding.magicIndicator.navigator as CommonNavigator).titleContainer.getChildAt(3).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.mDataBinding.pllMainCoupon.performClick()
        val coupons = main.next(SecuritiesActivity::class.java)
        waitUntil("coupons") { coupons.mViewModel.bookRecordData.value != null }
        // Amounts are sorted so the comparison ignores list order.
        val (unused, used, expired) = listOf(coupons.unused, coupons.used, coupons.outdated).map { tab: SecuritiesFragment ->
            tab.bookRecord!!.map { it.amount }.sorted()
        }
        assertEquals(listOf(listOf(20, 30), listOf(8), listOf(5)), listOf(unused, used, expired))
        // After a rotation, the page on screen is the first SecuritiesFragment, and it must list
        // the two unused coupons.
        val rotated = coupons.rotated() // the page on screen after a rotation still shows the unused coupons
        waitUntil("unused coupons after a rotation") {
            idleFor(16); rotated.supportFragmentManager.fragments.filterIsInstance<SecuritiesFragment>().firstOrNull()?.mDataBinding?.securitiesRv?.itemCount() == 2
        }

        // Using a coupon closes the coupon screen and moves the main pager to the Bookshelf tab at
        // index 1.
        rotated.unused.mDataBinding.securitiesRv.row(0).findViewById<View>(R.id.coupons_ptv_to_use).performClick()
        assertTrue(rotated.isFinishing)
        waitUntil("the Bookshelf tab") { main.mDataBinding.ivpMain.currentItem == 1 }
    }
}
