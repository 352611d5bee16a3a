/*
 * Drives the Mine tab of MainActivity under Robolectric to check three settings paths: choosing a
 * language from Mine's dialog, the check-for-updates link and the About Us page with its privacy
 * policy and terms. Each test resets the local server and calls likeAPhone, then openMine signs in
 * and builds MainActivity so the tab's bindings exist before any click. The language test holds
 * controllers for both MainActivity and AboutUsActivity, because a language change recreates every
 * open screen and the assertions compare each activity instance from before the change with the
 * one after it.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.view.View
import com.teltavik.nationalreading.fragment.main.MineFragment
import com.teltavik.nationalreading.ui.activity.AboutUsActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.WebViewActivity
import com.teltavik.nationalreading.utils.AppManager
import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The app's language, check for updates, about us with the privacy policy and terms: all from Mine. */
@RunWith(AppTestRunner::class)
class MineSettingsTest {
    @Before
    fun setUp() {
        // Resets the local server so accounts and data from an earlier test cannot leak into this
        // one.
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    /** Signs in, starts MainActivity and taps the Mine tab. */
    private fun openMine(): Pair<ActivityController<MainActivity>, MineFragment> {
        // Signs in before MainActivity is built, so the screen starts with a user already stored.
        signIn()
        // setup() runs create, start and resume, so the tabs are laid out and can take clicks.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller to controller.get().mineTab()
    }

    @Test
    fun languageFromMineIsStoredAndEveryScreenIsRecreatedInIt() {
        AppManager.instance.getActivity().clear()  // a new process: no screens of earlier tests
        val (mainController, mine) = openMine()
        val main = mainController.get()
        mine.mDataBinding.pivMainPersonalSettings.performClick()
        // Under Robolectric the click only records the intent; building AboutUsActivity from that
        // intent makes it a second live screen for the language change to recreate.
        val aboutController = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val about = aboutController.get()

        mine.mDataBinding.pllMainLanguageSettings.performClick()
        // The language picker is the newest dialog shown after the click.
        val dialog = ShadowDialog.getLatestDialog()
        // the language already in use only says so
        dialog.findViewById<View>(R.id.dcl_rd_simplecn).performClick()
        // The toast text is the simplified_chinese string and the dialog stays open, so nothing is
        // stored and no screen is recreated.
        assertEquals(main.getString(R.string.simplified_chinese), latestToast())
        assertTrue(dialog.isShowing)
        // Choosing the other Chinese closes the dialog and stores Language.Complex.type through
        // MMKVUtils.
        dialog.findViewById<View>(R.id.dcl_rd_complexcn).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Language.Complex.type, MMKVUtils.language())

        // Gives the looper 100 ms to run the posted recreations before the controllers are read
        // again.
        idleFor(100)
        // Each pair holds the activity from before the change and what its controller holds now;
        // the new one must be a different instance whose first locale is
        // Locale.TRADITIONAL_CHINESE.
        for ((before, after) in listOf(main to mainController.get(), about to aboutController.get())) {
            assertNotSame(before, after)
            assertEquals(Locale.TRADITIONAL_CHINESE, after.resources.configuration.locales[0])
        }
        // The tab titles are views that the magic indicator's CommonNavigator builds, so they are
        // read from its title container, four children in order, one text each.
        val tabs = (mainController.get().mDataBinding.magicIndicator.navigator as CommonNavigator).titleContainer
        assertEquals(listOf("書城", "書架", "福利", "我的"), (0 until 4).map { tabs.getChildAt(it).texts().single() })
        // The MineFragment is looked up again in the recreated activity, because the earlier mine
        // reference belongs to the destroyed screen.
        assertTrue("語言設置" in mainController.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().texts())
        // The recreated About page shows its text in the new language as well.
        assertTrue("隱私政策" in aboutController.get().mDataBinding.root.texts())
    }

    @Test
    fun checkForUpdatesOpensThisAppInThePlayStore() {
        val (main, mine) = openMine()
        // The update button starts an intent rather than a screen, so the test reads it from the
        // activity's started intents.
        mine.mDataBinding.pllMainCheckUpdates.performClick()
        val store = shadowOf(main.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The market URI names the app's own package, and the intent is pinned to the Play Store's
        // package.
        assertEquals("market://details?id=com.teltavik.nationalreading", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        // The NEW_TASK bit is tested with a bitwise and, so the intent may carry other flags as
        // well.
        assertTrue(store.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensThePrivacyPolicyAndTermsFromTheAssets() {
        val (main, mine) = openMine()
        mine.mDataBinding.pivMainPersonalSettings.performClick()
        // The About page is built from the activity that MainActivity started after the click.
        val about = main.get().startedNext(AboutUsActivity::class.java).get()
        // The version label must read 1.2.0.
        assertEquals("1.2.0", about.mDataBinding.tvVersion.text.toString())

        // Both buttons go through the same checks, each paired with the title string its web
        // screen must show.
        for ((button, title) in listOf(about.mDataBinding.btnPrivacy to R.string.privacy, about.mDataBinding.btnTerm to R.string.service_term)) {
            button.performClick()
            val web = about.startedNext(WebViewActivity::class.java).get()
            assertTrue(about.getString(title) in web.mDataBinding.wvLj.texts())
            // lastLoadedUrl is the URL the WebView was last told to load; it must point into the
            // APK's assets.
            val url = shadowOf(web.mDataBinding.webView).lastLoadedUrl
            assertTrue(url, url.startsWith("file:///android_asset/"))
            // Strips the asset prefix and opens the same file through AssetManager; more than 100
            // characters rules out an empty or missing document.
            val text = web.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
            assertTrue(url, text.length > 100)
        }
    }
}
