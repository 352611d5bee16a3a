/*
 * Stateless helpers that read the device's Android ID, report the app's version name, measure the
 * full display, and give a context whose resources use Simplified or Traditional Chinese. The
 * language switch maps an integer choice to a locale and builds a configuration context from it,
 * so callers must use the returned context to see the chosen language.
 */
package com.teltavik.nationalreading.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import java.util.Locale

object AndroidUtils {

    /**
     * 获取设备dId
     */
    fun getDeviceId(context: Context): String {
        return  Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * 切换语言
     */
    fun switchLanguage(context: Context,language:Int): Context {
        // 0 selects Simplified Chinese; every other value, negatives included, selects Traditional
        // Chinese.
        return if (language==0)
            switchLanguage(context,Locale.SIMPLIFIED_CHINESE)
        else
            switchLanguage(context,Locale.TRADITIONAL_CHINESE)
    }

    private fun switchLanguage(context: Context, locale: Locale): Context {
        val res = context.resources
        val configuration = res.configuration

        // Both the primary locale and the locale list are set, so either way of reading the locale
        // sees the same value.
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }

    fun getVersion(context: Context): String {
        return try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            info.versionName
        } catch (e: Exception) {
            // Any failure, such as a missing package entry, yields a fixed Chinese message instead
            // of a version name.
            e.printStackTrace()
            "无法获取到版本号"
        }
    }

    fun getScreenSize(windowManager: WindowManager): DisplayMetrics {
        val metrics = DisplayMetrics()
        // Real metrics include the system bar areas, so the sizes can exceed the window area
        // available to the app.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
