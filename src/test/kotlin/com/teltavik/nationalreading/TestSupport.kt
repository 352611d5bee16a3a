package com.teltavik.nationalreading

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.nationalreading.fragment.main.MineFragment
import com.teltavik.nationalreading.ui.activity.MainActivity
import com.teltavik.nationalreading.utils.CaocConfig
import com.teltavik.nationalreading.widget.ToastShow
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the main looper until [done] holds; network answers from the local server arrive on other threads. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Starts the activity the way the system would for the next intent the given activity started, and checks its class. */
fun <T : Activity> Activity.startedNext(expected: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("no activity started")
    assertEquals(expected.name, intent.component?.className)
    return Robolectric.buildActivity(expected, intent).setup()
}

fun RecyclerView.itemCount() = adapter?.itemCount ?: 0

/** Every text the view shows, its own or its children's, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/** Taps the Mine tab (the fourth) and returns its page once shown. */
fun MainActivity.mineTab(): MineFragment {
    (mDataBinding.magicIndicator.navigator as CommonNavigator).titleContainer.getChildAt(3).performClick()
    waitUntil("Mine page") { mDataBinding.ivpMain.currentItem == 3 && supportFragmentManager.fragments.any { it is MineFragment && it.view != null } }
    return supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
}

/** A test class whose screens are destroyed after each test, so none of them still hears the app's events in the next. */
abstract class OpensScreens {
    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    fun <T : Activity> Activity.next(type: Class<T>): T = startedNext(type).also { opened += it }.get()

    /** This screen after a rotation, built again by Android from what it saved. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> T.rotated(): T = (opened.single { it.get() === this } as ActivityController<T>).recreate().get()

    @After
    fun tearDown() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
}

/**
 * What a phone has and Robolectric's device lacks: an ANDROID_ID, which MainActivity reads through Settings.System
 * (Android hands that moved key on to Settings.Secure; Robolectric doesn't); the battery state; and Google Play services,
 * without which MainActivity's advertising-id thread fails and rethrows. The crash screen's handler would then end the
 * process (this JVM), so such crashes go to the previous handler, which only logs them.
 */
fun likeAPhone() {
    val app = RuntimeEnvironment.getApplication()
    Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60")
    CaocConfig.Builder.create().enabled(false).apply()
    // a phone always has the battery's sticky broadcast, which the reader's page footer reads
    app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100))
    onAWorkingNetwork()
    // ToastShow drops a text it showed in the last 3 s (real time): each test starts with none shown
    ToastShow.successContext = ""
    ToastShow.errContext = ""
    ToastShow.warnContext = ""
}

/**
 * Saves what the activity's window shows as target/screens/NAME.png. Glide's cross-fades start timing at their first
 * draw, so the window is drawn once, idled past the fade, then drawn again.
 */
fun Activity.screenshot(name: String) {
    idleFor(100)
    val root: View = window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    idleFor(500)
    root.draw(Canvas(bitmap))
    val out = File("target/screens/$name.png")
    out.parentFile!!.mkdirs()
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * Signs in the way LoginActivity does once a provider (Google, Facebook, LINE) has answered: the app's own
 * LoginViewModel posts the account to the server, keeps the token, then reads user/info.
 */
fun signIn(openId: String = "google-reader-1", name: String = "读者一号", loginType: String = "google") {
    // user/info answers after the login's onSuccess, with the "OnUserRefreshComplete" tag
    val events = com.teltavik.nationalreading.utils.channel._channel.openSubscription()
    var done = false
    var userInfo = false
    com.teltavik.nationalreading.ui.viewModel.LoginViewModel().login(openId, "provider-token", name, "", null, loginType) { done = true }
    waitUntil("sign-in and user/info") {
        userInfo = userInfo || generateSequence { events.tryReceive().getOrNull() }.toList().any { it.tag == "OnUserRefreshComplete" }
        done && userInfo
    }
    events.cancel()
}

/** Starts the app from the launcher as a user does (choosing Simplified Chinese on a first run); returns MainActivity. */
fun startFromLauncher(): com.teltavik.nationalreading.ui.activity.MainActivity {
    val welcome = Robolectric.buildActivity(com.teltavik.nationalreading.ui.activity.WelcomeActivity::class.java).setup().get()
    idleFor(1500)
    if (!com.teltavik.nationalreading.utils.MMKVUtils.isFirstLaunch())
        return welcome.startedNext(com.teltavik.nationalreading.ui.activity.MainActivity::class.java).get()
    val intro = welcome.startedNext(com.teltavik.nationalreading.ui.activity.IntroActivity::class.java).get()
    intro.mDataBinding.btnSimplify.performClick()
    return intro.startedNext(com.teltavik.nationalreading.ui.activity.MainActivity::class.java).get()
}

/** The item view at adapter position [i], scrolled to and laid out. */
fun RecyclerView.row(i: Int): View {
    scrollToPosition(i)
    waitUntil("row $i laid out") { idleFor(16); findViewHolderForAdapterPosition(i) != null }
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** The text of the latest toast; ToastShow's toasts carry it in their own view (R.id.tv_toast). */
fun latestToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()
    ?.view?.findViewById<android.widget.TextView>(com.teltavik.nationalreading.R.id.tv_toast)?.text?.toString()

/** The texts of every toast shown so far, oldest first. */
fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
    .map { it.view?.findViewById<TextView>(R.id.tv_toast)?.text.toString() }

/**
 * A phone on a working network: Robolectric's device has one that is neither connected nor validated, which
 * WorkManager's NetworkType.CONNECTED constraint (the purchase consume worker's) waits on for ever. WorkManager is one
 * per JVM and reads the network when it first has such work, so this belongs in every test's setup (likeAPhone).
 */
fun onAWorkingNetwork() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
    shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
    val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}
