/*
 * Collects stateless helpers used across the app: unit conversion between dp, sp and pixels, a
 * network check, and date handling for "yyyy-MM-dd HH:mm:ss" strings and epoch milliseconds. It
 * also holds decryption of chapter text, where chapterContentDecryption Base64-decodes the input
 * and passes the bytes to decrypt with an embedded key. Weekday numbers are remapped so that
 * Monday is 1 and Sunday is 7. Each date helper builds its own SimpleDateFormat per call, so no
 * formatter state is shared between calls.
 */
package com.teltavik.nationalreading.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.TypedValue

import java.lang.reflect.ParameterizedType
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Utils {

    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(t: Any): Class<T> {
        // Reads the first type argument of t's direct superclass, so t must come from a class such
        // as Foo : Base<Bar>; a raw superclass or a type argument that is not a plain Class throws
        // ClassCastException.
        val type = (t.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return type as Class<T>
    }

    fun convertDpToPixel(context: Context, dp: Float): Float {
        // Scales by screen density, e.g. 16 dp at density 2.0 gives 32 px.
        return dp * context.resources.displayMetrics.density
    }

    fun sp2px(context: Context, spVal: Float): Int {
        // The SP unit applies the user's font scaling, and toInt truncates the fraction rather
        // than rounding it.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.resources.displayMetrics).toInt()
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager?.apply {
                // On API 23 and later, only the active network's transports count; a null manager,
                // network or capabilities returns false, and other transports fall through to the
                // final false.
                manager.getNetworkCapabilities(activeNetwork)?.let {
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ) {
                        return true
                    }
                } ?: return false
            } ?: return false
        } else {
            manager?.apply {
                // Older devices read the legacy active network type, and only WIFI or MOBILE
                // counts as connected.
                manager.activeNetworkInfo?.let {
                    if (it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE)
                        return true
                } ?: return false
            } ?: return false
        }
        return false
    }
    /**
     * 按 type 格式化：0 为年-月-日，1 为时:分:秒
     */
    fun minutesSeconds(time: String?, type: Int = 0): String? {
        // Null or empty input is returned as is; an unparsable string or a type other than 0 or 1
        // returns the input unchanged.
        return if (time.isNullOrEmpty()) time else {
            try {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)
                val calendar = Calendar.getInstance().apply {
                    this.time = date
                }
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DATE)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val second = calendar.get(Calendar.SECOND)
                if (type == 0) {
                    return if (month < 10) {
                        // Month and day are zero-padded by hand, e.g. month 3 and day 5 give
                        // "-03-05".
                        if (day < 10) "$year-0$month-0$day" else "$year-0$month-$day"
                    } else {
                        if (day < 10) "$year-$month-0$day" else "$year-$month-$day"
                    }
                }
                if (type == 1) {
                    return if (minute < 10) {
                        // The hour is never padded, so 08:07:09 becomes "8:07:09".
                        if (second < 10) "$hour:0$minute:0$second" else "$hour:0$minute:$second"
                    } else {
                        if (second < 10) "$hour:$minute:0$second" else "$hour:$minute:$second"
                    }
                }
                return time
            } catch (e: Exception) {
                e.message
                time
            }
        }
    }

    /**
     * 判断是否晚于当前时间
     */
    fun afterToday(time: String?): Boolean {
        time ?: return false
        return try {
            // The string is parsed in the device's default time zone; a null, unparsable or
            // non-positive time gives false.
            val tempLong = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).time
            if (tempLong > 0) System.currentTimeMillis() < tempLong else false
        } catch (e: Exception) {
            e.message
            false
        }
    }

    val dayOfMonth: Int get() {
        // Read fresh from the calendar on each access.
        return Calendar.getInstance().get(Calendar.DATE)
    }

    //时间戳转换时间
    fun timestampTime(time: Long): String {
        try {
            // The epoch milliseconds are formatted in the default time zone.
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time))
        } catch (e: Exception) {
            e.message
            return time.toString()
        }
    }

    fun theSameDay(time1: String?, time2: String?): Boolean {
        return if (time1.isNullOrEmpty() || time2.isNullOrEmpty()) false
        else {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The parse reads only the leading date and ignores the time part, so two times on
                // the same calendar day both parse to midnight and compare equal.
                simpleDateFormat.parse(time1) == simpleDateFormat.parse(time2)
            } catch (e: Exception) {
                e.message
                false
            }
        }
    }

    fun chapterContentDecryption(content: String): String {
        // The decrypted bytes are turned into a String with the platform default charset.
        return String(
            Utils.decrypt(
                Base64.getDecoder().decode(content),
                "Fpwz6KcBXKcLcbgk".toByteArray()
            )
        )
    }

    @Throws(Exception::class)
    fun decrypt(data: ByteArray, key: ByteArray): ByteArray {
        return try {
            val skey = SecretKeySpec(key, "AES")
            val rawKey = skey.encoded
            val skeySpec = SecretKeySpec(rawKey, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The key bytes also serve as the IV, so the key must be 16 bytes long, the AES block
            // size, or init throws.
            val ivParameterSpec = IvParameterSpec(key)
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)
            cipher.doFinal(data)
        } catch (e: Exception) {
            // Any failure, such as bad padding from a wrong key, is rethrown wrapped with its
            // cause.
            throw Exception(e)
        }
    }

    fun getWeekDay(off: Int): Int {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        // Calendar numbers Sunday as 1 and Saturday as 7, so the remainder is mapped to Monday 1
        // through Sunday 7. For example, Saturday 7 plus off 1 gives 1, which maps to 7, Sunday. A
        // negative sum gives a negative remainder and lands in the else branch.
        return when ((calendar[Calendar.DAY_OF_WEEK] + off) % 7) {
            0 -> {
                6
            }
            1 -> {
                7
            }
            3 -> {
                2
            }
            4 -> {
                3
            }
            5 -> {
                4
            }
            6 -> {
                5
            }
            else -> {
                1
            }
        }
    }

    fun getDayOfWeek(): Int {
        val calendar = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
        }
        // This is getWeekDay with an offset of 0, e.g. Friday 6 maps to 5.
        return when (calendar[Calendar.DAY_OF_WEEK] % 7) {
            0 -> {
                6
            }
            1 -> {
                7
            }
            3 -> {
                2
            }
            4 -> {
                3
            }
            5 -> {
                4
            }
            6 -> {
                5
            }
            else -> {
                1
            }
        }
    }

    fun logJson(message: String) {

    }

    fun log(message: String) {

    }

}
