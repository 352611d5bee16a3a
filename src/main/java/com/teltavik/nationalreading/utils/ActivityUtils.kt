/*
 * Extension helpers on Activity that read and write the window's brightness override on a 0–255
 * scale and check whether a package is installed.
 */
package com.teltavik.nationalreading.utils

import android.app.Activity
import android.content.pm.PackageManager

/**
 * 获取屏幕亮度
 * @return
 */
val Activity.brightness: Int
    get() {
        val params = window?.attributes ?: return 0
        // A negative window value means the system controls brightness and is reported as 0;
        // otherwise 0.5f becomes 127 after truncation.
        return if (params.screenBrightness < 0.0f) 0 else (params.screenBrightness * 255).toInt()
    }

/**
 * 设置当前Activity的屏幕亮度
 * @param paramFloat
 */
fun Activity.setBrightness(paramFloat: Float) {
    (window?.attributes)?.run {
        // Converts from the 0–255 scale back to the window's range, so 255 becomes 1.0f;
        // reassigning the attributes is what applies the change.
        screenBrightness = paramFloat / 255
        window?.attributes = this
    }
}

/**
 * 将屏幕亮度改为系统管理
 */
fun Activity.closeAutoBrightness() {
    (window?.attributes)?.let {
        // A negative value returns control to the system setting, and the brightness getter then
        // reports 0.
        it.screenBrightness = -1.0f
        window?.attributes = it
    }
}

fun Activity.checkApkExist(packageName: String?): Boolean {
    // A null or empty name returns false without querying installed packages; otherwise the name
    // must match exactly.
    if (packageName.isNullOrEmpty()) return false
    val packageInfos= packageManager.getInstalledPackages(PackageManager.PERMISSION_GRANTED)
    for (info in packageInfos) {
        if (info.packageName == packageName) return true
    }
    return false
}
