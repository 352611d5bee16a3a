/*
 * Feeds promotion links into the app's entry screens and follows chId from the link into storage,
 * the server report and the reader. appsFlyerLink builds a VIEW intent for WelcomeActivity whose
 * deep_link_value holds the promotion query. firebaseLink packs a DynamicLinkData into an intent
 * for MainActivity under the extra the dynamic links library reads. assertReaderOn takes the
 * ReadActivity that MainActivity started next and waits until it has both the promoted book and a
 * chapter. setUp resets the server so reports start empty, which the test for a link without chId
 * relies on.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.ui.activity.IntroActivity
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.ui.activity.WelcomeActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Promotion links: AppsFlyer's deep link (deep_link_value carrying chId) and a Firebase dynamic link each keep the
 * chId, report it with user/chNotify and open the reader on that promotion (the server's chId 7001 is book 3 at
 * chapter 2, 7002 book 6 at chapter 1). A link without chId opens nothing.
 * Facebook's deferred app link comes from Facebook's Graph API only, which can't be had here.
 */
@RunWith(AppTestRunner::class)
class DeepLinkTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    /**
     * Uri.encode keeps the ? and = of the inner value inside deep_link_value instead of splitting
     * the outer query.
     */
    private fun appsFlyerLink(deepLinkValue: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/open?deep_link_value=" + Uri.encode(deepLinkValue)))
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)

    private fun firebaseLink(link: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).also {
        // The link is the only field set; the rest are null or zero.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0L, null, null), it,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    /** The reader opened from [from] shows book [novelId] at chapter [order]. */
    private fun assertReaderOn(from: MainActivity, novelId: Int, order: Int) {
        val read = from.startedNext(ReadActivity::class.java).get()
        waitUntil("promoted book and chapter") {
            // The chapter is awaited as well as the book, since orderNum is read from it.
            read.mViewModel.bookData.value?.novelId == novelId && read.mViewModel.chapter.value != null
        }
        assertEquals(order, read.mViewModel.chapter.value!!.orderNum)
    }

    @Test
    fun anAppsFlyerLinkWithChIdOpensThatPromotionInTheReader() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, appsFlyerLink("promo?chId=7001")).setup().get()
        // The AppsFlyer path first holds chId on the application object only.
        waitUntil("chId from AppsFlyer") { MyApplication.mInstance.chId == "7001" }
        // Gives the welcome screen time to start IntroActivity before it is looked up.
        idleFor(1500)
        val intro = welcome.startedNext(IntroActivity::class.java).get()
        intro.mDataBinding.btnSimplify.performClick()
        val main = intro.startedNext(MainActivity::class.java).get()

        // Once MainActivity opens, chId has moved to MMKV and been cleared from the application.
        assertEquals("7001", MMKVUtils.chId())
        assertNull(MyApplication.mInstance.chId)
        // The chNotify report carries chId as a JSON string.
        waitUntil("user/chNotify") { AppTestRunner.SERVER.reports().any { "\"chId\":\"7001\"" in it } }
        assertReaderOn(main, 3, 2)
    }

    @Test
    fun aFirebaseDynamicLinkWithChIdOpensThatPromotionInTheReader() {
        val main = Robolectric.buildActivity(MainActivity::class.java, firebaseLink("https://promo.example/book?chId=7002")).setup().get()
        // The dynamic-link path is checked through MMKV directly; the application field is not
        // waited on here.
        waitUntil("chId from the dynamic link") { MMKVUtils.chId() == "7002" }
        waitUntil("user/chNotify") { AppTestRunner.SERVER.reports().any { "\"chId\":\"7002\"" in it } }
        assertReaderOn(main, 6, 1)
    }

    @Test
    fun aLinkWithoutChIdOpensNothing() {
        Robolectric.buildActivity(WelcomeActivity::class.java, appsFlyerLink("promo?from=ad")).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, firebaseLink("https://promo.example/book?from=ad")).setup().get()
        // With nothing to wait for, the test idles for a fixed 2 seconds before checking that
        // nothing happened.
        idleFor(2000)
        assertNull(MyApplication.mInstance.chId)
        assertNull(MMKVUtils.chId())
        assertTrue(AppTestRunner.SERVER.reports().isEmpty())
        // generateSequence drains every started intent until nextStartedActivity returns null, so
        // any ReadActivity start among them fails the check.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), ReadActivity::class.java.name !in started)
    }
}
