package com.teltavik.nationalreading

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.nationalreading.utils.CaocConfig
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

/**
 * What a phone has and Robolectric's device lacks: an ANDROID_ID, which MainActivity reads through Settings.System
 * (Android hands that moved key on to Settings.Secure; Robolectric doesn't); and Google Play services,
 * without which MainActivity's advertising-id thread fails and rethrows. The crash screen's handler would then end the
 * process (this JVM), so such crashes go to the previous handler, which only logs them.
 */
fun likeAPhone() {
    val app = RuntimeEnvironment.getApplication()
    Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60")
    CaocConfig.Builder.create().enabled(false).apply()
}

/** Saves what the activity's window shows as target/screens/NAME.png. */
fun Activity.screenshot(name: String) {
    idleFor(100)
    val root: View = window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val out = File("target/screens/$name.png")
    out.parentFile!!.mkdirs()
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
