/*
 * Covers sign-in through Google, Facebook and LINE from LoginActivity, and the signed-in Mine tab.
 * No provider's own screen runs. The test catches the activity LoginActivity starts for a result
 * and hands back, through receiveResult, the result that screen would return, so the app's own
 * handling runs from there. Google and LINE complete a login with the local server, after which
 * MMKVUtils holds the token and user. Facebook stops at the Graph profile request because its
 * executor only queues work. The Mine test then checks the header, each entry's target screen and
 * signing out.
 */
package com.teltavik.nationalreading

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginStandIn
import com.teltavik.nationalreading.fragment.main.MineFragment
import com.teltavik.nationalreading.ui.activity.AboutUsActivity
import com.teltavik.nationalreading.ui.activity.AutomaticPurchaseActivity
import com.teltavik.nationalreading.ui.activity.BookPurchaseRecordActvity
import com.teltavik.nationalreading.ui.activity.FeedBackCenterActivity
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.MyMessageActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.ui.activity.SecuritiesActivity
import com.teltavik.nationalreading.ui.viewModel.MemberViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executor

/** Signing in with Google, Facebook or LINE and the Mine tab, with the paths they rest on. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInAndMineTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        LineLoginStandIn.reset()
    }

    /**
     * Clicks the i-th title of the tab bar; index 3 is the tab whose fragment mine() reads.
     */
    private fun MainActivity.tab(i: Int) =
        (mDataBinding.magicIndicator.navigator as CommonNavigator).titleContainer.getChildAt(i).performClick()

    /**
     * single() requires exactly one MineFragment among the fragments.
     */
    private fun MainActivity.mine() = supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mDataBinding

    @Test
    fun googleSignInFromATabLogsInAndTheMineTabReloads() {
        val main = startFromLauncher()
        // Logged out, that tab starts LoginActivity.
        main.tab(3)
        val login = main.startedNext(LoginActivity::class.java).get()
        login.mDataBinding.btnLoginByGoogle.performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        // The Google button starts SignInHubActivity for a result under
        // LoginActivity.REQUEST_CODE_GOOGLE_SIGNIN.
        assertEquals(LoginActivity.REQUEST_CODE_GOOGLE_SIGNIN, request.requestCode)
        assertEquals(SignInHubActivity::class.java.name, request.intent.component?.className)

        // what the sign-in activity hands back: the account, as the SDK keeps it
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "g-1001").put("tokenId", "google-id-token")
            .put("email", "xiaoman@mail.example").put("displayName", "林小满").put("givenName", "小满").put("familyName", "林")
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString()).put("obfuscatedIdentifier", "g-1001")
            .put("grantedScopes", org.json.JSONArray().put("email").put("profile")).toString())
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // Both must hold: the login flag alone does not show that user/info has been read.
        waitUntil("login and user/info") { MMKVUtils.isLogin() && MMKVUtils.userName() == "林小满" }
        assertFalse(MMKVUtils.token().isNullOrEmpty())
        idleFor(500)
        // LoginActivity finishes once the login is done, checked after 500 ms of idle.
        assertTrue(login.isFinishing)
        // OnUserLoginComplete reloads the Mine tab
        waitUntil("Mine tab") { main.mine().tvMainName.text.toString() == "林小满" }
    }

    @Test
    fun facebookSignInRunsUpToTheGraphProfileRequest() {
        // The SDK's executor is swapped for one that only queues tasks and is put back in finally,
        // so no other test sees the queue.
        val sdkExecutor = FacebookSdk.getExecutor()
        val queued = mutableListOf<Runnable>()
        FacebookSdk.setExecutor(Executor { queued.add(it) }) // Graph requests wait here: the Graph API is not reachable
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.mDataBinding.btnLoginByFacebook.performClick()
            val started = shadowOf(login).nextStartedActivityForResult
            assertEquals(FacebookActivity::class.java.name, started.intent.component?.className)

            // what FacebookActivity hands back: a token result (the SDK's LoginClient.Result) for the request it was started with
            val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
            val token = AccessToken("fb-access-token", FacebookSdk.getApplicationId(), "fb-1001", listOf("public_profile"),
                null, null, AccessTokenSource.WEB_VIEW, null, null, null)
            // createTokenResult is called by reflection, with access turned on.
            val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
                .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
            shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
            // The SDK takes the access token from the result, but the app stays logged out because
            // the Graph profile request sits unrun in the queue.
            assertEquals("fb-access-token", AccessToken.getCurrentAccessToken()?.token)
            assertFalse(MMKVUtils.isLogin())
        } finally {
            FacebookSdk.setExecutor(sdkExecutor)
        }
    }

    @Test
    fun lineSignInLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDataBinding.lineLoginBtn.performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        // LINE login starts as an intent with LineLoginApi.LOGIN_ACTION.
        assertEquals(LineLoginApi.LOGIN_ACTION, started.intent.action)
        // The returned Intent is empty, so the login result comes from
        // LineLoginStandIn.nextResult, which must be set before receiveResult.
        LineLoginStandIn.nextResult = LineLoginStandIn.success("U8d1f03", "小林", null, "line-access-token")
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        waitUntil("login and user/info") { MMKVUtils.isLogin() && MMKVUtils.userName() == "小林" }
        idleFor(500)
        assertTrue(login.isFinishing)
    }

    @Test
    fun cancelledSignInsShowTheirToastsAndKeepTheUserLoggedOut() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDataBinding.lineLoginBtn.performClick()
        // A cancelled LINE result shows failed_login.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(str(R.string.failed_login) in toasts())

        login.mDataBinding.btnLoginByGoogle.performClick()
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        // The Google toast carries the status code of the cancelled sign-in.
        assertTrue(toasts().last().contains(GoogleSignInStatusCodes.SIGN_IN_CANCELLED.toString()))
        // After 600 ms the user is still logged out and the login screen is still open, so a
        // cancel leaves the user there to try again.
        idleFor(600)
        assertFalse(MMKVUtils.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aRejectedTokenThatCannotBeRefreshedOpensLogin() {
        // A logged-in flag with a token the server rejects.
        MMKVUtils.setIsLogin(true)
        MMKVUtils.setToken("token-the-server-does-not-know")
        val main = startFromLauncher()
        main.tab(3)
        // Opening Mine asks the server, the rejected token cannot be refreshed, and so the app
        // shows login_expiration_prompt and starts LoginActivity.
        waitUntil("login-expired toast") { str(R.string.login_expiration_prompt) in toasts() }
        main.startedNext(LoginActivity::class.java)
    }

    @Test
    fun mineTabShowsTheUserOpensItsScreensAndSignsOut() {
        signIn(name = "读者一号")
        val main = startFromLauncher()
        main.tab(3)
        val mine = main.mine()
        waitUntil("user on Mine") { mine.tvMainName.text.toString() == "读者一号" }
        // Without SVIP, the second header line shows the UID stored in MMKVUtils.
        assertEquals("UID:${MMKVUtils.id()}", mine.tvMainUid.text.toString())
        assertEquals("0", mine.tvMainSb.text.toString())

        // an annual membership bought: a refresh shows the SVIP expiry instead of the UID
        AppTestRunner.SERVER.sold("token-mine-6", "product_6")
        MemberViewModel().recharge("GPA.2000-0006", "product_6", "token-mine-6")
        waitUntil("membership") { MMKVUtils.svip() }
        // autoRefresh rereads the user, and the 1000 ms of idle lets the reread finish before the
        // header is checked.
        mine.mineSrl.autoRefresh()
        idleFor(1000)
        waitUntil("SVIP expiry") { mine.tvMainUid.text.startsWith("SVIP到期时间") }
        assertEquals(View.VISIBLE, mine.sivMainVipAvatar.visibility)
        main.screenshot("mine")

        // Each entry must start exactly its own screen; nextStartedActivity takes the started
        // intents in order, one per click.
        for ((view, screen) in listOf(mine.ptvMainRecharge to RechargeActivity::class.java,
            mine.pllMainCoupon to SecuritiesActivity::class.java, mine.pllMainMyNews to MyMessageActivity::class.java,
            mine.pllMainUsingHelp to FeedBackCenterActivity::class.java,
            mine.pllMainAutomaticPurchase to AutomaticPurchaseActivity::class.java,
            mine.pllMainPurchasedBooks to BookPurchaseRecordActvity::class.java,
            mine.pivMainPersonalSettings to AboutUsActivity::class.java)) {
            view.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
        mine.pllMainContactCustomerService.performClick()
        assertEquals("https://www.facebook.com/examplepage", shadowOf(main).nextStartedActivity.dataString)
        mine.pllMainCheckUpdates.performClick()
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        // The welfare center switches the main pager to item 2 instead of starting a screen.
        mine.pllMainWelfareCenter.performClick()
        waitUntil("Welfare tab") { main.mDataBinding.ivpMain.currentItem == 2 }

        // signing out from the header, after confirming
        mine.clMainLogin.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bpbd_yes).performClick()
        assertFalse(MMKVUtils.isLogin())
        // Signing out resets the stored id to "0", shows the login prompt as the name and hides
        // the VIP avatar.
        assertEquals("0", MMKVUtils.id())
        assertEquals("登录/注册", mine.tvMainName.text.toString())
        assertEquals(View.INVISIBLE, mine.sivMainVipAvatar.visibility)
    }
}
