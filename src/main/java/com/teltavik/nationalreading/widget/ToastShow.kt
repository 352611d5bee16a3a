/*
 * Shows custom toast messages in three styles (success, error and warning), all inflated from one
 * shared layout and placed at the bottom with a 300 offset. Each method drops empty text, then
 * drops a repeat of its own last text within 3000 ms. It then records the time and text in
 * companion fields and builds and shows a new Toast. The three kinds keep separate state, so an
 * error and a warning with the same text do not suppress each other. Exceptions while building are
 * caught, and that toast is not shown.
 */
package com.teltavik.nationalreading.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication

class ToastShow {

    /**
     * Companion fields are shared by every caller in the process, so the duplicate filter works
     * across screens.
     */
    companion object {
        /**
         * Milliseconds of the last accepted success message; it starts at 0, so the first message
         * always passes the time check.
         */
        var successTime: Long = 0
        var errTime: Long = 0
        var warnTime: Long = 0

        /**
         * Text of the last accepted success message; it is compared with new text together with
         * successTime.
         */
        var successContext: String = ""
        var errContext: String = ""
        var warnContext: String = ""

        /**
         * 不可以在子线程使用
         */
        fun success(context: Context = MyApplication.mContext, content:String){
            if (TextUtils.isEmpty(content)) return
            //3秒以内显示一样的相同文本，代表重复，忽略
            if (content == successContext && System.currentTimeMillis() - successTime < 3000) return
            // State is updated before the toast is built, so if building throws, the same text is
            // still suppressed for 3 seconds.
            successTime = System.currentTimeMillis()
            successContext = content
            var toast: Toast? = null
            try {
                toast = Toast(context)
                val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
                val tvToast = view.findViewById<TextView>(R.id.tv_toast)
                // Success keeps the layout's default background, icon and text color.
                tvToast.text = content
                toast.setGravity(Gravity.BOTTOM, 0, 300)//设置显示位置
                toast.view = view
                toast.show()
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * 不可以在子线程使用
         */
        fun err(context: Context = MyApplication.mContext, content:String){
            if (TextUtils.isEmpty(content)) return
            //3秒以内显示一样的相同文本，代表重复，忽略
            if (content == errContext && System.currentTimeMillis() - errTime < 3000) return
            errTime = System.currentTimeMillis()
            errContext = content
            var toast: Toast? = null
            try {
                toast = Toast(context)
                val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
                val llToast = view.findViewById<LinearLayout>(R.id.ll_toast)
                // Replaces the layout's default background and later its icon and text color with
                // the error resources.
                llToast.setBackgroundColor(context.resources.getColor(R.color.err_bg))
                val errToast = view.findViewById<ImageView>(R.id.iv_toast)
                errToast.setImageResource(R.mipmap.err_toast)
                val tvToast = view.findViewById<TextView>(R.id.tv_toast)
                tvToast!!.text = content
                tvToast!!.setTextColor(context.resources.getColor(R.color.err_tv))
                toast.setGravity(Gravity.BOTTOM, 0, 300)//设置显示位置
                toast.view = view
                toast.show()
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * 不可以在子线程使用
         */
        fun warn(context: Context = MyApplication.mContext, content:String){
            if (TextUtils.isEmpty(content)) return
            //3秒以内显示一样的相同文本，代表重复，忽略
            if (content == warnContext && System.currentTimeMillis() - warnTime < 3000) return
            warnTime = System.currentTimeMillis()
            warnContext = content
            var toast: Toast? = null
            try {
                toast = Toast(context)
                val view = LayoutInflater.from(context).inflate(R.layout.toast, null)
                val llToast = view.findViewById<LinearLayout>(R.id.ll_toast)
                llToast!!.setBackgroundColor(context.resources.getColor(R.color.warn_bg))
                val warnToast = view.findViewById<ImageView>(R.id.iv_toast)
                warnToast!!.setImageResource(R.mipmap.warn_toast)
                val tvToast = view.findViewById<TextView>(R.id.tv_toast)
                tvToast!!.text = content
                tvToast!!.setTextColor(context.resources.getColor(R.color.warn_tv))
                toast!!.setGravity(Gravity.BOTTOM, 0, 300)//设置显示位置
                toast!!.setView(view)
                toast.show()
            } catch (e: Exception) {
                e.message
            }
        }

    }
}
