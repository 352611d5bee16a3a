package com.teltavik.nationalreading

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.teltavik.nationalreading.dialog.RewardDialog
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.FansRankActivity
import com.teltavik.nationalreading.ui.activity.MemberActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** An SVIP tips the author from the book's details; the tip shows in the book's fan ranking. */
@RunWith(AppTestRunner::class)
class RewardTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        BillingStandIn.reset()
    }

    /**
     * Set only by svipOnBookDetail; it stays null in a test that never reaches the details.
     */
    private var detail: ActivityController<BookDetailActivity>? = null

    /** The user leaves the details; the tip dialog keeps a single instance until it is destroyed. */
    @After
    fun tearDown() {
        // The safe calls make this a no-op when no details were built.
        detail?.pause()?.stop()?.destroy()
    }

    /**
     * A signed-in reader on a book's details whom "support works" first sends to the membership page (not an SVIP);
     * there "sync orders" credits what the store still holds: a 500-coin pack and a quarterly SVIP.
     */
    private fun svipOnBookDetail(): ActivityController<BookDetailActivity> {
        signIn()
        // Each owned purchase must also be recorded as sold on the server, by the same token, for
        // the sync to credit it.
        BillingStandIn.addOwned(BillingClient.SkuType.INAPP, BillingStandIn.purchase("product_1", "GPA.1", "token-1"))
        BillingStandIn.addOwned(BillingClient.SkuType.INAPP, BillingStandIn.purchase("product_5", "GPA.5", "token-5"))
        AppTestRunner.SERVER.sold("token-1", "product_1")
        AppTestRunner.SERVER.sold("token-5", "product_5")
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(app, BookDetailActivity::class.java).putExtra("storyId", 1)).setup()
        this.detail = detail
        waitUntil("book") { detail.get().mViewModel.bookData.value != null }
        detail.get().mDataBinding.bdPllSupportingWorks.performClick()
        // Pausing before the next activity is picked up mirrors the details leaving the front.
        detail.pause()
        val member = detail.get().startedNext(MemberActivity::class.java)
        // The sync button only works once the billing client has connected.
        waitUntil("billing connected") { member.get().isPayAvailable }
        member.get().mDataBinding.ptvMemberSx.performClick()
        // Both purchases are credited, and the wait passes only when the SVIP flag and the 500
        // coins are both stored.
        waitUntil("SVIP with 500 coins") { MMKVUtils.svip() && MMKVUtils.coin() == 500 }
        member.pause().stop().destroy()
        detail.resume()
        // The same view is clicked again, so the sleep clears the 600 ms guard.
        Thread.sleep(650) // the same button again
        detail.get().mDataBinding.bdPllSupportingWorks.performClick()
        // A second press now opens the tip dialog instead of the membership page; each poll idles
        // 16 ms so that the fragment can attach.
        waitUntil("tip dialog") { idleFor(16); detail.get().supportFragmentManager.findFragmentByTag("dialog") is RewardDialog }
        return detail
    }

    /** A view of the tip dialog (a bottom sheet over the details). */
    private fun <V : View> BookDetailActivity.tip(id: Int): V =
        (supportFragmentManager.findFragmentByTag("dialog") as RewardDialog).requireView().findViewById(id)

    /**
     * This returns the last dialog that is still showing and holds the given view, or null if no
     * such dialog is showing.
     */
    private fun shown(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun svipTipsAPresetAmountAndTheFanRankingShowsIt() {
        val detail = svipOnBookDetail()
        val warning = detail.get().tip<View>(R.id.tv_mybalance_less_warning)
        // A balance of 500 covers the preset amounts, so the warning starts hidden.
        assertEquals(View.GONE, warning.visibility)
        // Row 1 is the 500 preset, which spends the whole balance.
        detail.get().tip<RecyclerView>(R.id.rv_reward_num).row(1).performClick() // 500
        detail.get().tip<View>(R.id.btn_reward).performClick()
        waitUntil("coins spent") { MMKVUtils.coin() == 0 }
        waitUntil("the reward task's got-success dialog") {
            // The success dialog is recognised by its title text.
            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.gr_tv_title)?.text?.toString() == "打赏作品" }
        }
        // With 0 coins left, the same warning view becomes visible.
        waitUntil("low-balance warning") { warning.visibility == View.VISIBLE }

        detail.pause().resume() // back on the details later: they reload
        // Exactly one fan, the tipping user, is listed after the reload.
        waitUntil("fans") { detail.get().mDataBinding.bdRvFanList.itemCount() == 1 }
        detail.get().mDataBinding.bdPllFanList.performClick()
        val ranks = detail.get().startedNext(FansRankActivity::class.java).get().mDataBinding.fansRankRv.row(0)
        assertEquals("读者一号", ranks.findViewById<TextView>(R.id.tv_fans_name).text.toString())
        // The ranking shows the tipped amount followed by the bookCoin unit string.
        assertEquals("500" + detail.get().getString(R.string.bookCoin), ranks.findViewById<TextView>(R.id.tv_reward_count).text.toString())
    }

    @Test
    fun aCustomTipUnder10IsRefusedAndOneAboveTheBalanceLeadsToRecharge() {
        val detail = svipOnBookDetail()
        // Row 5 opens a separate dialog with a free amount field instead of choosing a preset.
        detail.get().tip<RecyclerView>(R.id.rv_reward_num).row(5).performClick() // custom
        val custom = shown(R.id.edit_num)!!
        val num = custom.findViewById<EditText>(R.id.edit_num)
        val send = custom.findViewById<View>(R.id.btn_reward)
        num.setText("5")
        send.performClick()
        // 5 is below the minimum of 10, so only a toast appears and the dialog stays open.
        assertEquals(detail.get().getString(R.string.kless_than_10_book_coins), latestToast())
        assertTrue(custom.isShowing)

        num.setText("600")
        // The send button was clicked just before, so the sleep clears the guard.
        Thread.sleep(650)
        send.performClick()
        waitUntil("recharge prompt") { shown(R.id.bpbd_yes) != null }
        assertEquals(detail.get().getString(R.string.insufficient_current_account_balance), latestToast())
        // 600 exceeds the 500 balance, so nothing is spent; the user is asked to recharge instead.
        assertEquals(500, MMKVUtils.coin())
        shown(R.id.bpbd_yes)!!.findViewById<View>(R.id.bpbd_yes).performClick()
        // Confirming the prompt starts RechargeActivity from the details.
        assertEquals(RechargeActivity::class.java.name, shadowOf(detail.get()).nextStartedActivity.component?.className)

        detail.recreate() // a rotation with the tip dialog open builds the details again
        // The rebuilt details are usable again once the support button is shown.
        waitUntil("details after a rotation") { detail.get().mDataBinding.bdPllSupportingWorks.isShown }
    }
}
