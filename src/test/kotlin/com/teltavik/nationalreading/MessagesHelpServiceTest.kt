/*
 * Opens MainActivity's Mine tab while signed in and follows three of its items: the message list,
 * the help centre and customer service. mine builds MainActivity and returns it with its Mine
 * fragment; clicks there start the next activity, which is read back through startedNext or the
 * shadow's started intents. texts and shown turn a list into one value per row, so whole lists are
 * compared at once. After setUp resets the server, the message list holds only the server's
 * welcome message and any notices a test adds.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.teltavik.nationalreading.fragment.main.MineFragment
import com.teltavik.nationalreading.ui.activity.FeedBackCenterActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.MyMessageActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime

/** Messages, the help centre, contact customer service: all from Mine. */
@RunWith(AppTestRunner::class)
class MessagesHelpServiceTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        signIn()
    }

    private fun mine(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.mineTab()
    }

    private fun RecyclerView.texts(id: Int) = (0 until itemCount()).map { row(it).findViewById<TextView>(id).text.toString() }

    private fun RecyclerView.shown(id: Int) = (0 until itemCount()).map { row(it).findViewById<View>(id).visibility == View.VISIBLE }

    @Test
    fun messagesHaveADateHeaderPerDayAndAreMarkedReadAndDeleted() {
        // Notices go to the signed-in user's id stored in MMKV.
        val user = MMKVUtils.id()!!.toInt()
        // Dated two days back, so it falls on a different day from the other two messages.
        AppTestRunner.SERVER.notice(user, "维护通知", "<p>周日凌晨维护</p>", LocalDateTime.now().minusDays(2))
        AppTestRunner.SERVER.notice(user, "新书上架", "<p>本周新书</p>", LocalDateTime.now())
        val (main, mine) = mine()
        mine.mDataBinding.pllMainMyNews.performClick()
        val m = main.startedNext(MyMessageActivity::class.java).get().mDataBinding
        val list = m.rvLive
        waitUntil("messages") { list.itemCount() == 3 }
        // Newest first: the new notice, the server's welcome message, then the two-day-old notice.
        assertEquals(listOf("新书上架", "欢迎来到书城", "维护通知"), list.texts(R.id.imm_title))
        // Rows 0 and 1 share a day, so only row 0 carries a header; row 2 starts another day.
        assertEquals(listOf(true, false, true), list.shown(R.id.tv_time)) // one header per day
        // All three start unread, each showing imm_stv.
        assertEquals(listOf(true, true, true), list.shown(R.id.imm_stv))

        // Opening a message marks only that one read.
        list.row(0).findViewById<View>(R.id.imm_etv).performClick()
        waitUntil("first read") { list.shown(R.id.imm_stv) == listOf(false, true, true) }
        // The title bar's right menu marks every message read.
        m.mmNb.tvTitleBarRightMenu.performClick()
        waitUntil("all read") { list.shown(R.id.imm_stv) == listOf(false, false, false) }

        list.row(1).findViewById<View>(R.id.imm_ll).performLongClick()
        // The delete confirmation is taken as the last showing dialog that has a bpbd_yes button.
        val confirm = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.bpbd_yes) != null }
        confirm.findViewById<View>(R.id.bpbd_yes).performClick()
        waitUntil("deleted") { idleFor(16); list.itemCount() == 2 }
        assertEquals(listOf("新书上架", "维护通知"), list.texts(R.id.imm_title))
        assertTrue(m.srMm.autoRefresh()) // the server's list follows
        waitUntil("reloaded") { idleFor(16); m.srMm.state == RefreshState.None }
        // The same two titles after reloading show that the delete reached the server.
        assertEquals(listOf("新书上架", "维护通知"), list.texts(R.id.imm_title))
    }

    @Test
    fun theHelpCentreHasThreeExpandableFaqLists() {
        val (main, mine) = mine()
        mine.mDataBinding.pllMainUsingHelp.performClick()
        val h = main.startedNext(FeedBackCenterActivity::class.java).get().mDataBinding
        // The recharge, other and reading lists hold 6, 4 and 4 questions.
        assertEquals(listOf(6, 4, 4), listOf(h.rvRechargeQuestions, h.rvOtherQuestions, h.rvReadQuestions).map { it.itemCount() })
        // Child 1 of a row is its answer text.
        fun answer(rv: RecyclerView, i: Int) = (rv.row(i) as ViewGroup).getChildAt(1)
        assertEquals(View.VISIBLE, answer(h.rvRechargeQuestions, 0).visibility) // the first is open
        assertEquals(View.GONE, answer(h.rvOtherQuestions, 0).visibility)
        // btnFold opens a closed answer.
        h.rvOtherQuestions.row(0).findViewById<View>(R.id.btnFold).performClick()
        waitUntil("opened") { idleFor(16); answer(h.rvOtherQuestions, 0).visibility == View.VISIBLE }
        assertEquals("亲爱的读者，连载中的小说更新时间取决于作者，一般作品每周都会有更新。如果遇到作者一星期以上没有更新，请点击反馈按钮进行反馈，感谢亲的支持。",
            (answer(h.rvOtherQuestions, 0) as TextView).text.toString())
        // The last reading question, row 3 of 4, stays closed.
        assertEquals(View.GONE, answer(h.rvReadQuestions, 3).visibility)
    }

    @Test
    fun customerServiceOpensTheFacebookPageOrTheAppsChat() {
        val (main, mine) = mine()
        mine.mDataBinding.pllMainContactCustomerService.performClick()
        // Without the Facebook app installed, the item opens the page's web address with
        // ACTION_VIEW.
        var sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://www.facebook.com/examplepage", sent.dataString)

        // Registering this package name in the shadow package manager makes the Facebook app
        // appear installed.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.facebook.katana"
            applicationInfo = ApplicationInfo().apply { packageName = "com.facebook.katana" }
        })
        Thread.sleep(650) // the same item again
        mine.mDataBinding.pllMainContactCustomerService.performClick()
        sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        // With the Facebook app present, the intent uses its messaging scheme instead of the web
        // address.
        assertEquals("fb://messaging/YOUR_FACEBOOK_PAGE_ID", sent.dataString)
    }
}
