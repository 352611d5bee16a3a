/*
 * Keeps at most one app-wide loading dialog. showDialog inflates view_loading into an AlertDialog
 * and remembers it, and dissDialog dismisses it. Because the field is shared, a show request while
 * a dialog is visible is ignored, and any caller can hide it.
 */
package com.teltavik.nationalreading.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication

object DialogUtils {

    private var dialog : AlertDialog? = null

    /**
     * Defaults to the activity held by MyApplication.mInstance. A null activity makes the call do
     * nothing.
     */
    fun showDialog(activity: Activity? = MyApplication.mInstance.activity, cancelable : Boolean = true){
        if (activity == null) return
        // Exceptions from building or showing the dialog are caught here and not rethrown.
        try {
            if (dialog?.isShowing == true) return
            val view: View = LayoutInflater.from(activity).inflate(R.layout.view_loading, null)
            dialog = AlertDialog.Builder(activity, R.style.dialog).setView(view).setCancelable(cancelable).show()
        }catch (e: Exception){
            e.toString()
        }
    }

    fun dissDialog(){
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }
}
