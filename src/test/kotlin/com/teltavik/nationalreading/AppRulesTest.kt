/*
 * Checks app-wide rules end to end against the shared stub server. A 401 caused by an expired
 * token is recovered through the refresh token without leaving the screen. A 444 from a chapter
 * purchase shows the balance message and a prompt that leads to recharge. The stored language
 * picks which script the help questions use. Each test starts from a reset server and likeAPhone,
 * then drives real activities and view models and waits for their asynchronous results.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.widget.TextView
import com.teltavik.nationalreading.dialog.viewModel.BuyCatalogsViewModel
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.FeedBackCenterActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The rules the jobs rest on, through the app's own code against the local server: the envelope's codes as
 * RequestViewModel handles them, Simplified/Traditional text.
 */
@RunWith(AppTestRunner::class)
class AppRulesTest {
    @Before
    fun setUp() {
        // SERVER outlives every test class, so it is reset first; otherwise accounts, tokens and
        // purchases from one test would leak into the next.
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    @Test
    fun an401WithAnExpiredTokenGetsANewTokenFromRefreshToken() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mine = main.mineTab()
        // The name appearing proves user/info answered before the tokens are expired, so the later
        // 401 comes only from expireTokens.
        waitUntil("user on Mine (200)") { mine.mDataBinding.tvMainName.text.toString() == "读者一号" }
        val old = MMKVUtils.token()

        AppTestRunner.SERVER.expireTokens()
        mine.mViewModel.getUser()  // what Mine's pull-to-refresh runs: user/info answers 401
        // The old value is compared rather than a fixed one because the server issues the token;
        // only a change shows that the refresh ran.
        waitUntil("token refreshed") { MMKVUtils.token() != old }
        assertEquals(main.getString(R.string.login_status_update), latestToast())
        assertTrue(MMKVUtils.isLogin())
        // No activity was started: the 401 is handled in place, and the reader is not sent away to
        // sign in again.
        assertNull(shadowOf(main).nextStartedActivity)

        // the new token is the server's: the next refresh is answered again
        mine.mViewModel.getUser()
        // Passing here shows the server accepts the refreshed token, not merely that the app
        // stored it.
        waitUntil("user again with the new token") { mine.mViewModel.userDetails.value?.nickName == "读者一号" }
    }

    @Test
    fun a444ShowsTheShortBalanceAndARechargePromptThatOpensRecharge() {
        signIn()
        val book = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BookDetailActivity::class.java).putExtra("storyId", 1)).setup().get()
        idleFor(500)
        // Kept so the wait below can tell the recharge prompt apart from any dialog the detail
        // screen showed while it was set up.
        val before = ShadowDialog.getLatestDialog()
        // chapter 3 of book 1 costs 12 coins; the new reader has none
        BuyCatalogsViewModel().buy(1, listOf(1003))
        waitUntil("recharge prompt") { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        assertEquals(book.getString(R.string.insufficient_current_account_balance), latestToast())
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals(book.getString(R.string.jump_recharge), prompt.findViewById<TextView>(R.id.bpbd_content).text.toString())
        // Tapping yes must both close the prompt and start RechargeActivity from the detail
        // screen.
        prompt.findViewById<TextView>(R.id.bpbd_yes).performClick()
        assertFalse(prompt.isShowing)
        assertEquals(RechargeActivity::class.java.name, shadowOf(book).nextStartedActivity.component?.className)
    }

    @Test
    fun helpTextFollowsTheStoredLanguage() {
        // The language is written before the activity is built, so the screen reads it on
        // creation. The second build after switching shows that a new screen picks up the later
        // choice.
        MMKVUtils.setLanguage(Language.Complex.type)
        val help = Robolectric.buildActivity(FeedBackCenterActivity::class.java).setup().get()
        waitUntil("questions in Traditional Chinese") {
            "如何收費？爲什麼每章節扣的花幣不一樣？" in help.mDataBinding.rvRechargeQuestions.texts()
        }
        MMKVUtils.setLanguage(Language.Simple.type)
        val again = Robolectric.buildActivity(FeedBackCenterActivity::class.java).setup().get()
        waitUntil("questions in Simplified Chinese") {
            "如何收费？为什么每章节扣的花币不一样？" in again.mDataBinding.rvRechargeQuestions.texts()
        }
    }
}
