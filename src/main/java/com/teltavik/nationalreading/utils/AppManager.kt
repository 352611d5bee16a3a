/*
 * Keeps live activities in one shared stack so the app can close them all and end its process.
 * Activities register and unregister themselves through add and remove, and exitApp finishes each
 * tracked activity, clears the stack, asks the system to kill background processes for this
 * package, then ends the process with status 0.
 */
package com.teltavik.nationalreading.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack
import kotlin.system.exitProcess

class AppManager {

    /**
     * Entries stay until removeActivity or exitApp; getActivity returns this same stack, so
     * callers can change it.
     */
    private val activityStack = Stack<Activity>()

    /**
     * 添加Activity到堆栈
     *
     * @param activity
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 从堆栈中移除Activity
     *
     * @param activity
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 获得Activity堆栈中的Activity
     *
     * @return
     */
    fun getActivity(): Stack<Activity> {
        return activityStack
    }

    fun exitApp(context: Context) {
        finishAllActivity()
        val activityMgr = context.getSystemService("activity") as ActivityManager
        activityMgr.killBackgroundProcesses(context.packageName)
        // exitProcess does not return, so nothing after an exitApp call runs.
        exitProcess(0)
    }

    private fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    companion object {

        /**
         * Created on first access with Kotlin's default synchronized lazy, so every caller shares
         * one stack.
         */
        val instance: AppManager by lazy { AppManager() }
    }
}
