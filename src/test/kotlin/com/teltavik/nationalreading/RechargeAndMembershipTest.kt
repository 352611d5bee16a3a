/*
 * Drives the recharge and membership screens end to end against the local server and
 * BillingStandIn. The tests load BillingStandIn with the products on sale, the purchases already
 * owned and the purchase the next billing flow returns. Each test resets both before it starts,
 * then reaches the screens as a user does, mostly Mine → 充值 and from there the membership page.
 * AppTestRunner.SERVER.sold must get the same token and product as the purchase, because the
 * server credits only tokens it has been told were sold; one test shows the refusal when it has
 * not. Balances are checked on screen, in MMKVUtils and through a fresh user/info request.
 */
package com.teltavik.nationalreading

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.teltavik.nationalreading.base.UserBase
import com.teltavik.nationalreading.fragment.viewModel.MineViewModel
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.MemberActivity
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.widget.ToastShow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Coin recharge and membership through the billing client, and the paths they rest on. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RechargeAndMembershipTest {
    /**
     * INAPP is the product type of every coin pack and membership here, and the type under which
     * owned purchases are counted.
     */
    private val inapp = BillingClient.SkuType.INAPP

    /**
     * Runs before every test, so what one test sets up on the server and in BillingStandIn does
     * not carry into the next.
     */
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        BillingStandIn.reset()
    }

    /**
     * Listed in this order, so rows 0 to 3 of the recharge list are product_1 to product_4, and
     * row 1 is the "1500+200" pack.
     */
    private fun coinPacks() = listOf(
        BillingStandIn.product("product_1", inapp, "US$0.99", "USD", "500花币", "500"),
        BillingStandIn.product("product_2", inapp, "US$2.99", "USD", "1500花币", "1500+200"),
        BillingStandIn.product("product_3", inapp, "US$4.99", "USD", "3000花币", "3000+500"),
        BillingStandIn.product("product_4", inapp, "US$14.99", "USD", "10000花币", "10000"))

    /** Signed in, from the launcher to the Mine tab, then Mine → 充值. */
    private fun rechargeFromMine(): RechargeActivity {
        // signIn comes before the launcher so the Mine tab opens signed in; logged out, the
        // recharge screen finishes and starts LoginActivity instead, as
        // loggedOutRechargeAndMemberOpenLogin shows.
        signIn()
        val main = startFromLauncher()
        main.mineTab().mDataBinding.ptvMainRecharge.performClick()
        return main.startedNext(RechargeActivity::class.java).get()
    }

    /** The four coin packs on sale, then Mine → 充值 until they are listed. */
    private fun rechargeWithCoinPacks(): RechargeActivity {
        // The products are set before the screen opens, and the wait holds until all four rows are
        // bound, so callers can click any row at once.
        BillingStandIn.products = coinPacks()
        return rechargeFromMine().also { waitUntil("coin packs") { it.mDataBinding.rechargeRv.itemCount() == 4 } }
    }

    /** The user as the server has it now (user/info through the Mine tab's view model). */
    private fun serverUser(): UserBase {
        // A new MineViewModel reads the user without depending on any open screen; userDetails
        // turns non-null when the user/info answer arrives.
        val vm = MineViewModel()
        vm.getUser()
        waitUntil("user/info") { vm.userDetails.value != null }
        return vm.userDetails.value!!
    }

    @Test
    fun rechargeCoinsFromMineCreditsThemAndCompletesTheRechargeTask() {
        val recharge = rechargeWithCoinPacks()
        val rv = recharge.mDataBinding.rechargeRv
        assertEquals("0", recharge.mDataBinding.rechargePtvBookCurrencyBalance.text.toString())
        // the bonus line comes from the description after "+"; product_1 has none, product_4 a fixed 10000
        assertEquals(View.GONE, rv.row(0).findViewById<View>(R.id.rf_tv_give_away).visibility)
        assertEquals(str(R.string.give_more) + "200", rv.row(1).findViewById<TextView>(R.id.rf_tv_give_away).text.toString())
        assertEquals(str(R.string.give_more) + "10000" + str(R.string.bookCoin),
            rv.row(3).findViewById<TextView>(R.id.rf_tv_give_away).text.toString())
        recharge.screenshot("recharge")

        // Row 1 is product_2; the purchase is set up and marked sold before rechargePtvNow is
        // tapped, so the flow returns it and the server accepts its token.
        rv.row(1).findViewById<View>(R.id.rf_pcl).performClick()
        BillingStandIn.nextPurchase = BillingStandIn.purchase("product_2", "GPA.1000-0002", "token-2")
        AppTestRunner.SERVER.sold("token-2", "product_2")
        recharge.mDataBinding.rechargePtvNow.performClick()
        // The coin balance takes only the base 1500 of "1500+200"; the 200 goes to the coupons
        // checked below.
        waitUntil("coins credited") { recharge.mDataBinding.rechargePtvBookCurrencyBalance.text.toString() == "1500" }
        assertTrue(str(R.string.payment_successful) in toasts())
        // 200 coupons come with the pack, 50 more with the recharge task, done and the user reread a second later
        idleFor(1000)
        waitUntil("recharge task reward") { recharge.mDataBinding.rechargePtvBookCouponBalance.text.toString() == "250" }
        // MMKVUtils holds the same 1500 the screen shows.
        assertEquals(1500, MMKVUtils.coin())
    }

    @Test
    fun membershipFromRechargeMakesAnSvipWhoReadsLockedChapters() {
        // product_5 is the quarterly card and product_6 the annual card on the membership page.
        BillingStandIn.products = listOf(
            BillingStandIn.product("product_5", inapp, "US$19.99", "USD", "季度至尊VIP", "90天"),
            BillingStandIn.product("product_6", inapp, "US$59.99", "USD", "年度至尊VIP", "365天"))
        val recharge = rechargeFromMine()
        // rechargePivVip opens the membership page from the recharge screen.
        recharge.mDataBinding.rechargePivVip.performClick()
        val member = recharge.startedNext(MemberActivity::class.java).get()
        val b = member.mDataBinding
        assertEquals(str(R.string.not_member), b.tvMemberVip.text.toString())
        // The year card shows product_6's price "US$59.99" as 59.99, and the three featured books
        // come from the server.
        waitUntil("memberships and featured books") { b.clMemberYearCardAmount.text.toString() == "59.99" && b.rvMemberFeaturedBooks.itemCount() == 3 }
        assertEquals("19.99", b.clMemberQuarterlyAmount.text.toString())
        assertEquals(str(R.string.original_price) + "23.99US$", b.clMemberQuarterlyOriginalPrice.text.toString())
        member.screenshot("member")

        // Selecting the year card makes product_6 the product bought, matching the purchase set
        // next.
        b.pllMemberYearCard.performClick()
        BillingStandIn.nextPurchase = BillingStandIn.purchase("product_6", "GPA.1000-0006", "token-6")
        AppTestRunner.SERVER.sold("token-6", "product_6")
        b.ptvMemberBuyNow.performClick()
        // MMKVUtils.svip turns true once the user is reread after the server credits the token.
        waitUntil("membership from user/info") { MMKVUtils.svip() }
        // The expiry begins with the date 365 days from today, so the annual card gives a
        // non-member a full year.
        assertTrue(MMKVUtils.svipExpirationTime()!!.startsWith(java.time.LocalDate.now().plusDays(365).toString()))

        // chapter 2 of book 4 is paid and not bought: an SVIP reads it
        val reader = Robolectric.buildActivity(ReadActivity::class.java,
            android.content.Intent(member, ReadActivity::class.java).putExtra("storyId", 4).putExtra("SpecifyChapter", 2)).setup().get()
        // One chapter loaded and the progress bar gone mean chapter 2 is on screen; readBuy stays
        // hidden because an SVIP needs no purchase.
        waitUntil("chapter 2") { reader.howManyChapters == 1 && reader.mDataBinding.readPpvProgress.visibility == View.GONE }
        assertEquals(View.GONE, reader.mDataBinding.readBuy.visibility)
    }

    @Test
    fun loggedOutRechargeAndMemberOpenLogin() {
        // There is no signIn here: both screens finish as soon as they are set up and start
        // LoginActivity, which the loop checks for each screen.
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        for (screen in listOf(recharge, member)) {
            assertTrue(screen.isFinishing)
            assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun billingSetupFailureNoProductAndFailedLaunchShowTheirToasts() {
        signIn()
        // The failing setup code is set before the screen is built, since billing connects as the
        // screen starts.
        BillingStandIn.setupResponseCode = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
        Robolectric.buildActivity(RechargeActivity::class.java).setup()
        waitUntil("setup failure toast") { str(R.string.google_pay_connection_failed) in toasts() }

        // a plain start: the store answers no products, so there is nothing to buy
        BillingStandIn.setupResponseCode = BillingClient.BillingResponseCode.OK
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        // idleFor(100) lets the connection and its empty product list settle before the buy tap.
        idleFor(100)
        member.mDataBinding.ptvMemberBuyNow.performClick()
        assertTrue(str(R.string.buy_goods) in toasts())

        // the product is listed, then the store no longer offers it when the flow starts
        BillingStandIn.products = coinPacks()
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        waitUntil("coin packs") { recharge.mDataBinding.rechargeRv.itemCount() == 4 }
        BillingStandIn.products = emptyList()
        recharge.mDataBinding.rechargePtvNow.performClick()
        assertTrue(str(R.string.failed_initiate_payment) in toasts())
    }

    @Test
    fun cancelledAndPendingPurchasesCreditNothing() {
        val recharge = rechargeWithCoinPacks()
        // no purchase set: the user cancels the flow
        recharge.mDataBinding.rechargePtvNow.performClick()
        idleFor(100)
        // a pending purchase reaches the listener but is not sent, neither now nor on 刷新
        BillingStandIn.nextPurchase = BillingStandIn.purchase("product_1", "GPA.1000-0001", "token-p", 4, false)
        AppTestRunner.SERVER.sold("token-p", "product_1")
        Thread.sleep(600) // clickWithTrigger ignores a second tap on a view within 600 ms
        recharge.mDataBinding.rechargePtvNow.performClick()
        idleFor(100)
        recharge.mDataBinding.rechargePtvRefresh.performClick()
        idleFor(500)
        // The store still owns the pending purchase, yet the server balance is 0: the purchase was
        // held back from the server, not lost.
        assertEquals(1, BillingStandIn.ownedPurchases(inapp).size)
        assertEquals(0, serverUser().coin)
        assertFalse(str(R.string.payment_successful) in toasts())
    }

    @Test
    fun aPurchaseTheStoreNeverSoldIsRefusedAndCreditsNothing() {
        val recharge = rechargeWithCoinPacks()
        // the flow hands the app a made-up token that the server never learns the store sold
        BillingStandIn.nextPurchase = BillingStandIn.purchase("product_1", "GPA.1000-0009", "made-up-token")
        // No SERVER.sold call exists for this token, which is why the server refuses it.
        recharge.mDataBinding.rechargePtvNow.performClick()
        waitUntil("refused") { "订单无效" in toasts() }
        assertEquals(0, serverUser().coin)
        assertEquals("0", recharge.mDataBinding.rechargePtvBookCurrencyBalance.text.toString())
    }

    @Test
    fun refreshAndSyncResendAnUnacknowledgedPurchaseCreditedOnceAndTheWorkerConsumesItOnceAcknowledged() {
        BillingStandIn.products = coinPacks()
        // paid in an earlier session, never sent to the server
        BillingStandIn.addOwned(inapp, BillingStandIn.purchase("product_3", "GPA.1000-0003", "token-3"))
        // Marked sold so that the server credits the token when the app sends it.
        AppTestRunner.SERVER.sold("token-3", "product_3")
        val recharge = rechargeFromMine()
        // Refresh sends the owned purchase to the server; 3000 is the base of product_3's
        // "3000+500".
        recharge.mDataBinding.rechargePtvRefresh.performClick()
        waitUntil("coins credited") { recharge.mDataBinding.rechargePtvBookCurrencyBalance.text.toString() == "3000" }

        // still unacknowledged, so 同步订单 on the membership screen sends it again: the server credits a token once
        recharge.mDataBinding.rechargePivVip.performClick()
        val member = recharge.startedNext(MemberActivity::class.java).get()
        idleFor(100)
        ToastShow.successContext = "" // ToastShow drops the same text repeated within 3 s
        member.mDataBinding.ptvMemberSx.performClick()
        // Two success toasts: one from the refresh, one from this sync.
        waitUntil("sent again and answered") { toasts().count { it == str(R.string.payment_successful) } == 2 }
        // The balance is 3000 rather than 6000: across both sends the token was credited once.
        assertEquals(3000, serverUser().coin)
        // Not yet acknowledged, so the purchase is still owned and has not been consumed.
        assertEquals(1, BillingStandIn.ownedPurchases(inapp).size)

        // the server acknowledges it through the Play Developer API; the next billing connection's worker consumes it
        BillingStandIn.acknowledge("token-3")
        Thread.sleep(600) // clickWithTrigger ignores a second tap on a view within 600 ms
        recharge.mDataBinding.rechargePivVip.performClick()
        recharge.startedNext(MemberActivity::class.java)
        // An empty owned list means the purchase was consumed; before acknowledge it stayed owned
        // after two sends.
        waitUntil("purchase consumed") { BillingStandIn.ownedPurchases(inapp).isEmpty() }
    }
}
