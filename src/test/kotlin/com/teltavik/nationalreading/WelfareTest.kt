/*
 * Drives the Welfare tab end to end against the local server, which setUp resets, together with
 * the device state, before each test. welfareTab signs in, then opens MainActivity, either through
 * the welcome screen once the app parameters have turned ads on or directly without them. It
 * switches to the third tab and waits until both lists have loaded. A credited reward shows a
 * dialog holding gr_tv_coupon, and the coupon balance is read from MMKVUtils.
 */
package com.teltavik.nationalreading

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.DailyTaskBase
import com.teltavik.nationalreading.databinding.FragmentWefareBinding
import com.teltavik.nationalreading.fragment.main.WelfareFragment
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.MemberActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.ui.activity.WelcomeActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Welfare tab's sign-in week and task cards, the rewarded ad, sharing the app. */
@RunWith(AppTestRunner::class)
class WelfareTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        // Null makes the next rewarded ad fail to load, which the failing-ad test relies on; the
        // other ad test sets a reward before each watch.
        RewardedAd.testNextLoad = null
    }

    /**
     * The Welfare tab of the app signed in: from its launcher, after param/appParam has switched the ads on (as on the
     * splash screen); without [ads], MainActivity alone (as when that request failed).
     */
    private fun welfareTab(ads: Boolean = true): Pair<MainActivity, FragmentWefareBinding> {
        // Without this reset, the wait for the app parameters below could pass at once.
        MyApplication.advertise = false // left from an earlier test in this JVM
        signIn()
        // Not a first launch, so the welcome screen starts MainActivity, which startedNext then
        // checks, rather than the language choice.
        MMKVUtils.setIsFirstLaunch(false)
        val main = if (ads) {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            waitUntil("app parameters") { MyApplication.advertise }
            idleFor(1500)
            welcome.startedNext(MainActivity::class.java).get()
        } else Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding.magicIndicator.navigator as CommonNavigator).titleContainer.getChildAt(2).performClick()
        val w = main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single().mDataBinding
        // With ads the task list has four cards, the share card among them; without ads it has
        // three, as the ads-off test lists them.
        waitUntil("tasks") { w.welfareRvSignDays.itemCount() == 7 && w.welfareRvTask.itemCount() == if (ads) 4 else 3 }
        assertEquals(2, main.mDataBinding.ivpMain.currentItem)
        return main to w
    }

    /**
     * Only the reward dialogs have gr_tv_coupon. ShadowDialog keeps every dialog shown during the
     * test, dismissed ones included, so the list's size is the number of credits so far.
     */
    private fun gotDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.gr_tv_coupon) != null }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Days are indexed 0 to 6, Monday first; the !! fails if the adapter has no models yet.
     */
    private fun FragmentWefareBinding.day(i: Int) = welfareRvSignDays.bindingAdapter.models!![i] as DailyTaskBase.SubtasksBase

    private fun FragmentWefareBinding.card(type: String) =
        welfareRvTask.row(welfareRvTask.bindingAdapter.models!!.indexOfFirst { (it as DailyTaskBase).taskType == type })

    /** Lets answers from the local server arrive, for paths that show nothing when they do. */
    private fun settle() = repeat(40) { idleFor(0); Thread.sleep(20) }

    @Test
    fun welfareTabShowsTheWeekAndSigningInTodayGrantsItsCoupons() {
        val (_, w) = welfareTab()
        assertEquals(3, w.welfareRvReadingTask.itemCount())
        assertEquals(View.VISIBLE, w.welfareCvVideo.visibility)
        assertEquals("10书券/次", w.welfareTvJg.text.toString())
        assertEquals("已连续签到0天", w.welfareTvContinuousCheckinSky.text.toString())
        // getDayOfWeek counts from 1 on Monday, so on a Wednesday it gives 3 and today's row is
        // index 2.
        val today = Utils.getDayOfWeek() - 1
        // Read before the tap; a reset server leaves the balance at 0, so after signing in the
        // balance must equal this day's coupon.
        val coupon = w.day(today).coupon

        w.welfareRvSignDays.row(today).findViewById<View>(R.id.cl_item).performClick()
        waitUntil("got-success dialog") { gotDialogs().size == 1 }
        assertEquals("签到成功", gotDialogs()[0].text(R.id.gr_tv_title))
        assertEquals("$coupon", gotDialogs()[0].text(R.id.gr_tv_coupon))
        idleFor(1000) // the tasks and the balances reload a second later
        waitUntil("today signed") { w.day(today).isDone && MMKVUtils.coupon() == coupon }
        assertEquals("已连续签到1天", w.welfareTvContinuousCheckinSky.text.toString())
        assertEquals("今日已获得${coupon}书券", w.welfareTvContinueSignIn.text.toString())
    }

    @Test
    fun withoutAdsTheShareCardAndTheAdCardStayHidden() {
        val (_, w) = welfareTab(ads = false)
        assertEquals(listOf("recharge", "subscribe", "reward"), w.welfareRvTask.bindingAdapter.models!!.map { (it as DailyTaskBase).taskType })
        assertEquals(View.GONE, w.welfareCvVideo.visibility)
    }

    @Test
    fun onlyEarlierUndoneDaysOfferAMakeUpAndLaterDaysTakeNoTap() {
        val (_, w) = welfareTab()
        // Here the day is used unshifted: on a Thursday (4), only days 1 to 3 show the make-up
        // label.
        val today = Utils.getDayOfWeek()
        for (d in 1..7) {
            val label = w.welfareRvSignDays.row(d - 1).findViewById<View>(R.id.isid_stv)
            assertEquals("day $d", d < today, label.visibility == View.VISIBLE)
        }
        // an earlier day is made up (a Monday has none: then the day after it takes no tap)
        val other = if (today > 1) 1 else 2
        w.welfareRvSignDays.row(other - 1).findViewById<View>(R.id.cl_item).performClick()
        if (other < today) {
            waitUntil("made-up day") { gotDialogs().size == 1 }
            idleFor(1000)
            waitUntil("day $other done") { w.day(other - 1).isDone }
            assertEquals(View.GONE, w.welfareRvSignDays.row(other - 1).findViewById<View>(R.id.isid_stv).visibility)
        } else {
            settle()
            assertTrue(gotDialogs().isEmpty())
        }
    }

    @Test
    fun aTaskAlreadyDoneIsNotPostedAgainAndTheServersTaskDoneAnswerIsNotToasted() {
        val (_, w) = welfareTab()
        val today = Utils.getDayOfWeek() - 1
        val day = w.welfareRvSignDays.row(today).findViewById<View>(R.id.cl_item)
        day.performClick()
        waitUntil("signed") { gotDialogs().size == 1 }
        // Counted once the first credit has shown, so the checks below see any toast from the
        // second tap.
        val toasts = ShadowToast.shownToastCount()
        // a second tap before the tasks reload: the app still takes today as undone and posts; the server answers 500
        Thread.sleep(650)
        day.performClick()
        settle()
        // Still one dialog and no new toast: the 500 answer to the repeated post is neither
        // credited nor shown.
        assertEquals(1, gotDialogs().size)
        assertEquals(toasts, ShadowToast.shownToastCount())
        // once reloaded, today is done and a tap posts nothing
        idleFor(1000)
        waitUntil("reloaded") { w.day(today).isDone }
        w.welfareRvSignDays.row(today).findViewById<View>(R.id.cl_item).performClick()
        settle()
        assertEquals(1, gotDialogs().size)
        // The balance holds a single day's coupon, so neither the repeated post nor the third tap
        // added any.
        assertEquals(w.day(today).coupon, MMKVUtils.coupon())
    }

    @Test
    fun cardsGoWhereTheCodeSendsThem() {
        val (main, w) = welfareTab()
        val pager = main.mDataBinding.ivpMain
        // The reward card switches the pager to Home (0), the to-read link goes to Bookshelf (1),
        // and the subscribe card goes back to Home.
        w.card("reward").findViewById<View>(R.id.iwt_pll).performClick()
        waitUntil("Home") { pager.currentItem == 0 }
        w.welfarePtvToRead.performClick()
        waitUntil("Bookshelf") { pager.currentItem == 1 }
        w.card("subscribe").findViewById<View>(R.id.iwt_pll).performClick()
        waitUntil("Home again") { pager.currentItem == 0 }
        w.card("recharge").findViewById<View>(R.id.iwt_pll).performClick()
        // nextStartedActivity takes each intent off the queue, so the two checks read the recharge
        // start and the VIP start in turn.
        assertEquals(RechargeActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        w.welfarePivVip.performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun watchingRewardedAdsCompletesTheAdTaskUpToItsTimes() {
        val (_, w) = welfareTab()
        val bar = w.welfareSeekWatchVideoReward
        // A full bar of 5 is the task's limit, so the loop's sixth ad gets no dialog.
        assertEquals(5f, bar.max)
        for (n in 1..6) {
            // Each round gets a fresh reward; its amount of 1 doesn't set the credit, since 5 ads
            // end at 50 coupons.
            RewardedAd.testNextLoad = object : RewardItem {
                override fun getType() = "coupon"
                override fun getAmount() = 1
            }
            Thread.sleep(650)
            w.welfarePtvWatchAd.performClick()
            idleFor(1000) // the ad loads; the helper shows it on its next try
            if (n <= 5) {
                waitUntil("ad $n credited") { gotDialogs().size == n }
                assertEquals("看视频领书券", gotDialogs().last().text(R.id.gr_tv_title))
                idleFor(1000)
                waitUntil("progress $n") { bar.progress == n }
            } else {
                settle()
            }
        }
        assertEquals(5, gotDialogs().size)
        // 5 ads at the card's 10 coupons each (10书券/次 above) give 50.
        assertEquals(50, MMKVUtils.coupon())
    }

    @Test
    fun anAdThatFailsToLoadEndsInAToastAfterItsRetries() {
        val (_, w) = welfareTab()
        w.welfarePtvWatchAd.performClick()
        // Four emulated seconds, each followed by real-time settling, give the failing load's
        // retries time to run out.
        repeat(4) { idleFor(1000); settle() }
        assertEquals(MyApplication.mContext.getString(R.string.AdvertiseLoading), latestToast())
        assertTrue(gotDialogs().isEmpty())
    }

    @Test
    fun sharingSendsTheShareIntentAndCompletesTheShareTaskOnReturn() {
        val (main, w) = welfareTab()
        w.card("share").findViewById<View>(R.id.iwt_pll).performClick()
        // The share card starts the chooser for a result, so its intent is read from the
        // for-result queue.
        val sent = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, sent.intent.action)
        val send = sent.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("${main.getString(R.string.app_name)}:https://play.google.com/store/apps/details?id=com.teltavik.nationalreading",
            send.getStringExtra(Intent.EXTRA_TEXT))

        // The chooser returns RESULT_CANCELED with no data and the share is still credited, so the
        // task completes on any return.
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_CANCELED, null)
        waitUntil("share credited") { gotDialogs().size == 1 }
        assertEquals("分享应用", gotDialogs()[0].text(R.id.gr_tv_title))
        assertEquals("10", gotDialogs()[0].text(R.id.gr_tv_coupon))
        idleFor(1000)
        waitUntil("balance") { MMKVUtils.coupon() == 10 }
    }
}
