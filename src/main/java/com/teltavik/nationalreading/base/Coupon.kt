/*
 * Serializable coupon entry whose overdueTime holds epoch milliseconds as text; it reports use and
 * expiry and formats the expiry date.
 */
package com.teltavik.nationalreading.base

import java.io.Serializable
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date

class Coupon(
    var count: Int,
    var overdueTime: String,
    var used: Int,
    var surplus: Int,
    var channel: String
) : Serializable {
    fun isused(): Boolean = used != 0
    fun isExpire(): Boolean {
        // Expired once the current moment is at or after overdueTime; non-numeric text throws
        // NumberFormatException.
        val time = Timestamp(overdueTime.toLong())
        val data = Date()
        return !time.after(data)
    }

    fun GetoverdueTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(overdueTime.toLong())
    }
}
