/*
 * Checks the crash screen: setUp enables the crash handler and tearDown disables it, and each test
 * crashes a thread and builds the DefaultErrorActivity the handler started. exitStatusOf wraps
 * every step that ends the process, turning System.exit into a SecurityException and returning its
 * status. That lets the crash itself and the restart and close buttons each be checked for status
 * 10. crash asserts the handler's effects, namely the exit status, the killed process and the
 * activity intent, before handing the screen to the test.
 */
package com.teltavik.nationalreading

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Process
import com.teltavik.nationalreading.ui.activity.DefaultErrorActivity
import com.teltavik.nationalreading.ui.activity.WelcomeActivity
import com.teltavik.nationalreading.utils.CaocConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.security.Permission

/**
 * The crash screen: an uncaught exception opens DefaultErrorActivity (the crash handler of utils.CustomActivityOnCrash,
 * which ends the process after), the screen posts the error report and offers copy-and-contact, restart and close.
 * The process ends through System.exit, which is refused here and its status kept, so this JVM goes on.
 */
@RunWith(AppTestRunner::class)
class CrashScreenTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        // The handler must be enabled before any crash, or the thread's exception would not open
        // the crash screen.
        CaocConfig.Builder.create().enabled(true).apply()
    }

    @After
    fun tearDown() {
        // Disabling it again keeps exceptions in later tests from reaching the crash handler.
        CaocConfig.Builder.create().enabled(false).apply()
    }

    /** Runs [block]; returns the status it tried to end the process with, or null. */
    private fun exitStatusOf(block: () -> Unit): Int? {
        var status: Int? = null
        // The current manager is kept so the finally block can put it back.
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every permission is allowed, so only exit is refused while block runs.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(code: Int) {
                status = code
                // Throwing stops System.exit from ending the JVM; status keeps the last code
                // requested.
                throw SecurityException("exit $code")
            }
        })
        // The exception is caught here when exit is called on this thread; when it is called on
        // another thread, as in crash, it ends that thread instead and status is still set.
        try {
            block()
        } catch (_: SecurityException) {
        } finally {
            // Restoring in finally lets later code exit normally even if block throws.
            System.setSecurityManager(before)
        }
        return status
    }

    /** Crashes a thread as an app bug would and builds the crash screen the handler started. */
    private fun crash(message: String): DefaultErrorActivity {
        // join waits for the thread to die, so the handler has run and tried to exit before the
        // checks below.
        val status = exitStatusOf { Thread { throw IllegalStateException(message) }.apply { start(); join() } }
        assertEquals(10, status)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Clearing the killed list lets a second crash in the same test be checked afresh, as
        // restartStartsTheAppAfreshAndCloseEndsIt does.
        ShadowProcess.clearKilledProcesses()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DefaultErrorActivity::class.java.name, intent.component?.className)
        // The handler starts the screen with FLAG_ACTIVITY_NEW_TASK, which Android requires when
        // starting an activity from outside one.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return Robolectric.buildActivity(DefaultErrorActivity::class.java, intent).setup().get()
    }

    @Test
    fun anUncaughtExceptionOpensTheCrashScreenWhichReportsItAndOffersCopyAndContact() {
        val screen = crash("page index -1 out of range")
        val details = screen.mDataBinding.deTvError.text.toString()
        // The shown details begin with the build version and contain the exception class and
        // message; details is passed as the assertion message so a failure prints them.
        assertTrue(details, details.startsWith("Build version: 1.2.0"))
        assertTrue(details, "IllegalStateException: page index -1 out of range" in details)
        // The report reaches the test server carrying the same message and the app version.
        waitUntil("error report") { AppTestRunner.SERVER.reports().any { "page index -1 out of range" in it && "\"appVersion\":\"1.2.0\"" in it } }

        // One click copies the details to the clipboard, shows copy_feedback_ts and opens the
        // contact page.
        screen.mDataBinding.dePllCopyFeedback.performClick()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(details, clip.getItemAt(0).text.toString())
        assertEquals(screen.getString(R.string.copy_feedback_ts), latestToast())
        assertEquals("https://www.facebook.com/examplepage", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun restartStartsTheAppAfreshAndCloseEndsIt() {
        val screen = crash("restart me")
        // Restart also exits with 10, after starting WelcomeActivity.
        assertEquals(10, exitStatusOf { screen.mDataBinding.dePtvReboot.performClick() })
        assertTrue(screen.isFinishing)
        val launch = shadowOf(screen).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, launch.component?.className)
        val fresh = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with fresh checks both bits: if only NEW_TASK were set, flags and fresh would
        // equal NEW_TASK alone and the check would fail.
        assertEquals(fresh, launch.flags and fresh)

        val again = crash("close me")
        assertEquals(10, exitStatusOf { again.mDataBinding.dePtvClosure.performClick() })
        assertTrue(again.isFinishing)
        // Close exits with the same status but starts no activity.
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
