/*
 * A TimerTask that adds one to the activity's reading counter for today on each run, so each run
 * counts as one second. It splits the counter into hours, minutes and seconds kept in shared
 * Ref.LongRef cells and posts a zero-padded HH:MM:SS string to currentReadingTime. When the minute
 * part advances, it reports the running total to AppWelfareTaskAssistant and persists it, first
 * resetting the counters if the day changed. The work runs on Dispatchers.IO.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadingTimeTask(
    private val activity: ReadActivity,
    private val time: Ref.LongRef,
    private val minute: Ref.LongRef,
    private val second: Ref.LongRef
) : TimerTask() {

    override fun run() {
        activity.launch(Dispatchers.IO) {
            activity.timeReadToday++
            time.element = activity.timeReadToday / 3600
            // For example, timeReadToday 3725 gives 1 hour and (3725-3600)/60 = 2 minutes. The
            // seconds then come to 3725-3600-120 = 5, shown as 01:02:05.
            val minutes = (activity.timeReadToday - time.element * 3600) / 60
            // once per elapsed minute, sync the reading time with the welfare tasks
            if (minutes - minute.element >= 1) {
                // A change in Utils.dayOfMonth against the stored date resets today's counters and
                // refetches the welfare tasks before reporting.
                if (Utils.dayOfMonth != MMKVUtils.lastReadDate) {
                    MMKVUtils.lastReadDate = Utils.dayOfMonth
                    MMKVUtils.lastReadingTime = 0L
                    activity.lastReadingTime = 0L
                    activity.timeReadToday = 0L
                    AppWelfareTaskAssistant().getTask(activity.mViewModel)
                }
                // The reported total is lastReadingTime plus today's counter. After a day change
                // both were just zeroed, so the first report of the new day is 0.
                AppWelfareTaskAssistant().checkReadingTask(
                    activity.mViewModel,
                    activity.lastReadingTime + activity.timeReadToday
                )
                MMKVUtils.lastReadingTime = activity.lastReadingTime + activity.timeReadToday

            }
            // This is stored after the check, so the next run compares against this run's minute.
            // When the hour rolls over, minutes falls from 59 to 0 and the difference is negative,
            // so that minute is not reported.
            minute.element = minutes
            second.element = activity.timeReadToday - time.element * 3600 - minute.element * 60
            val timeBuilder = StringBuilder()
            // Values above 9 are written as they are and smaller ones get a leading zero; hours
            // past 99 simply widen the field.
            if (time.element > 9) {
                timeBuilder.append(time.element.toString() + ":")
            } else {
                timeBuilder.append("0" + time.element.toString() + ":")
            }
            if (minute.element > 9) {
                timeBuilder.append(minute.element.toString() + ":")
            } else {
                timeBuilder.append("0" + minute.element.toString() + ":")
            }
            if (second.element > 9) {
                timeBuilder.append(second.element.toString())
            } else {
                timeBuilder.append("0" + second.element.toString())
            }
            // The view model write is posted to the UI thread because this block runs on
            // Dispatchers.IO.
            activity.runOnUiThread {
                activity.mViewModel.currentReadingTime.value = timeBuilder.toString()
            }
        }
    }
}
