package com.teltavik.nationalreading

import android.widget.TextView
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.fragment.main.HomeFragment
import com.teltavik.nationalreading.ui.activity.IntroActivity
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.WelcomeActivity
import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as Android runs it: MyApplication.onCreate, then the manifest's launcher activity, against the local
 * server. Also the README's start command: it leaves a PNG of each screen under target/screens/.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    @Test
    fun firstRunGoesThroughIntroToMainThenLaterRunsGoStraightToMain() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // param/appParam switches ads on in the server's data
        waitUntil("app parameters") { MyApplication.advertise }
        welcome.screenshot("1-welcome")
        idleFor(1500)
        val intro = welcome.startedNext(IntroActivity::class.java).get()
        assertTrue("Back from the next screen leaves the app", welcome.isFinishing)
        intro.screenshot("2-intro")

        intro.mDataBinding.btnSimplify.performClick()
        assertEquals(Language.Simple.type, MMKVUtils.language())
        assertTrue(intro.isFinishing)
        val main = intro.startedNext(MainActivity::class.java).get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDataBinding
        waitUntil("home page from the server") {
            home.homeRvXiaobianRecommended.itemCount() > 0 && home.homeRvBoutiqueExplosion.itemCount() > 0
        }
        waitUntil("limited-time free book") { home.homeTvFtBookTitle.text.isNotEmpty() }
        main.screenshot("3-main-home")
        assertFalse(MMKVUtils.isFirstLaunch())

        // logged out: another tab opens the login screen and the page stays on Home
        val tabs = (main.mDataBinding.magicIndicator.navigator as CommonNavigator).titleContainer
        assertEquals(4, tabs.childCount)
        tabs.getChildAt(1).performClick()
        val login = main.startedNext(LoginActivity::class.java).get()
        assertEquals(0, main.mDataBinding.ivpMain.currentItem)
        login.screenshot("4-login")

        // a later run goes straight to MainActivity
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idleFor(1500)
        again.startedNext(MainActivity::class.java)
    }
}
