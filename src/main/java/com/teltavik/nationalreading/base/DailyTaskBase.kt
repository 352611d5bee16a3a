/*
 * Holds a daily task with its coupon reward, completion counts and subtasks, each of which can
 * total its reward and name its weekday.
 */
package com.teltavik.nationalreading.base

data class DailyTaskBase(
    val id: Int,
    val taskType: String,
    val cycleType: String,
    val taskName: String,
    val remark: String,
    val coupon: Int,
    val hasSub: Boolean,
    val isDone: Boolean,
    val subs: List<SubtasksBase>,
    val times: Int,
    val doneTimes: Int
){
    data class SubtasksBase(
        val id: Int,
        val taskName: String,
        val cycleType: String,
        val subName: String,
        val remark: String,
        val sortNum: Int,
        val coupon: Int,
        val reward: Int,
        val classType: String,
        val readTime: Long,
        val isDone: Boolean
    ) {
        fun award(): Int = coupon + reward
        /**
         * Strips the "week_" prefix, so "week_3" gives 周三; any other remainder, not only "7",
         * falls to 周日.
         */
        fun whichDay(): String = when (cycleType.replace("week_", "")) {
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            else -> "周日"
        }
    }
}
