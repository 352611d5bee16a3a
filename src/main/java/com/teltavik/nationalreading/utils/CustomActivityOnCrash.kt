/*
 * Ties crash handling together: CaocConfig.Builder.apply sets config and calls install, and the
 * installed handler reads config when a thread dies. When enabled, the handler launches
 * DefaultErrorActivity and kills the process. The crash screen then works only from its Intent,
 * reading the settings and the trace with the two FromIntent functions. It ends through
 * restartApplication or closeApplication, both of which kill the process again.
 */
package com.teltavik.nationalreading.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Log
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.ui.activity.DefaultErrorActivity
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Crash screen support: an uncaught exception opens DefaultErrorActivity in a new task with the
 * stack trace and the settings in its Intent, then this process ends as after any crash. The crash
 * screen restarts or closes the app through the functions below.
 */
object CustomActivityOnCrash {

    private const val TAG = "CustomActivityOnCrash"
    /**
     * Keys shared by startErrorActivity, which writes both extras, and the two FromIntent readers.
     */
    private const val EXTRA_CONFIG = "com.teltavik.nationalreading.EXTRA_CONFIG"
    private const val EXTRA_STACK_TRACE = "com.teltavik.nationalreading.EXTRA_STACK_TRACE"

    /**
     * Exit code used when the process ends after a crash, as crash screens conventionally do.
     */
    private const val CRASH_EXIT_CODE = 10

    /**
     * The settings in force, set by CaocConfig.Builder.apply.
     */
    internal var config = CaocConfig()

    /**
     * Installs the handler once; later calls only change the settings, which the handler reads
     * at crash time.
     */
    internal fun install() {
        // install can run on every apply; finding a CrashHandler already in place stops it from
        // wrapping itself and chaining twice.
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        if (oldHandler is CrashHandler) return
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(oldHandler))
    }

    /**
     * oldHandler may be null, in which case a disabled crash is only logged here.
     */
    private class CrashHandler(private val oldHandler: Thread.UncaughtExceptionHandler?) :
        Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            Log.e(TAG, "App has crashed, executing CustomActivityOnCrash's UncaughtExceptionHandler", throwable)
            // A disabled handler hands the crash to the previous handler.
            if (!config.isEnabled) {
                oldHandler?.uncaughtException(thread, throwable)
                return
            }
            startErrorActivity(MyApplication.mContext, throwable)
            // The kill follows the start request at once, so the crash screen comes up in a new
            // process and knows only what the Intent carries.
            killCurrentProcess()
        }
    }

    /**
     * Opens the crash screen in a new task, carrying the stack trace and the settings in force.
     */
    internal fun startErrorActivity(context: Context, throwable: Throwable) {
        val sw = StringWriter()
        throwable.printStackTrace(PrintWriter(sw))
        val intent = Intent(context, DefaultErrorActivity::class.java)
        intent.putExtra(EXTRA_STACK_TRACE, sw.toString())
        intent.putExtra(EXTRA_CONFIG, config)
        // NEW_TASK allows the start from a context that is not an activity, and with CLEAR_TASK
        // the task's earlier activities are removed, so the crash screen stands alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /**
     * Ends this process the way a crash does.
     */
    internal fun killCurrentProcess() {
        Process.killProcess(Process.myPid())
        // Reached only if the thread outlives killProcess; exitProcess then ends the VM with
        // CRASH_EXIT_CODE.
        exitProcess(CRASH_EXIT_CODE)
    }

    /**
     * The settings the crash screen was opened with, or null when it was not opened by the
     * handler.
     */
    fun getConfigFromIntent(intent: Intent): CaocConfig? =
        intent.getSerializableExtra(EXTRA_CONFIG) as CaocConfig?

    /**
     * Closes the crash screen and starts the app again from its launcher activity in a fresh task
     * and process.
     */
    fun restartApplication(activity: Activity, config: CaocConfig) {
        // Looked up before finish; it is null when the package has no launcher activity, and then
        // the process simply ends without a restart.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        activity.finish()
        if (intent != null) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            activity.startActivity(intent)
        }
        killCurrentProcess()
    }

    /**
     * Closes the crash screen and ends the process.
     */
    fun closeApplication(activity: Activity, config: CaocConfig) {
        activity.finish()
        killCurrentProcess()
    }

    /**
     * The text shown and reported on the crash screen: version, date, device, then the stack
     * trace.
     */
    fun getAllErrorDetailsFromIntent(context: Context, intent: Intent): String {
        // Locale.US keeps the digits ASCII whatever the device language; Date() is the moment this
        // text is built, not the time of the crash.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return "Build version: " + getVersionName(context) + " \n" +
                "Current date: " + dateFormat.format(Date()) + " \n" +
                "Device: " + getDeviceModelName() + " \n" +
                "OS version: Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ") \n \n" +
                "Stack trace:  \n" +
                (intent.getStringExtra(EXTRA_STACK_TRACE) ?: "")
    }

    /**
     * The app's versionName, or "Unknown".
     */
    fun getVersionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }

    /**
     * Manufacturer and model, e.g. "Samsung SM-G960F"; the model alone when it already starts
     * with the manufacturer.
     */
    fun getDeviceModelName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive, and the first character is capitalized afterwards:
        // manufacturer "abc" with model "abc Z" gives "Abc Z", while model "Z1" gives "Abc Z1".
        val name = if (model.startsWith(manufacturer)) model else "$manufacturer $model"
        return name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }
}
