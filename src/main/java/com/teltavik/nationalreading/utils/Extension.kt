/*
 * General extensions for text input, keyboard, full-screen dialogs, sharing, store and Facebook
 * pages, clipboard, and formatting of durations and timestamps. They hold no shared state. The
 * editor listener and keyboard helper work together: a submit action first delivers the text to
 * the callback and then hides the keyboard.
 */
package com.teltavik.nationalreading.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.teltavik.nationalreading.R
import per.goweii.anydialog.AnyDialog
import java.text.SimpleDateFormat
import java.util.Date

fun EditText.setOnEditorListener(onDone: (String) -> Unit) {
    setOnEditorActionListener { v, actionId, _ ->
        when (actionId) {
            // Done, Next and Search all count as submit; returning true consumes the action, and
            // any other action returns false so the IME keeps its default handling.
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT,
            EditorInfo.IME_ACTION_SEARCH
            -> {
                onDone(v.text.toString())
                hideKeyboard()//主动关闭软件盘
                true
            }
            else -> false
        }
    }
}

fun EditText.setOnTextChange(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on each edit with the full current text; a null sequence becomes the text
            // "null" through toString.
            onChanged(s.toString())
        }

    })
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 means the keyboard is hidden even if it was shown explicitly.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}


fun AnyDialog.onFullScreenShow() {
    // The layout is changed after show(), and the decor padding is removed so the content fills
    // the whole screen.
    show()
    val params = window?.attributes
    params?.width = FrameLayout.LayoutParams.MATCH_PARENT
    params?.height = FrameLayout.LayoutParams.MATCH_PARENT
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.attributes = params
}

fun getShareAppIntent(context: Context): Intent {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "text/plain"
    // The shared text is the app name followed by this package's store listing, and the chooser
    // title is also built from the app name.
    val sendText =
            context.getString(R.string.app_name) + ":" + "https://play.google.com/store/apps/details?id=${context.packageName}"
    shareIntent.putExtra(Intent.EXTRA_TEXT, sendText)
    return Intent.createChooser(shareIntent, "分享${context.getString(R.string.app_name)}")
}

//启动app市场
fun Context.launchAppDetail(marketPkg: String?) {
    try {
        // packageName here is this Context's own package, not marketPkg; marketPkg only restricts
        // which store app handles the intent, and an empty one lets the system choose.
        if (!TextUtils.isEmpty(packageName)) {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                //非空。跳转到对应应用市场
                intent.setPackage(marketPkg)
            }
            // NEW_TASK allows starting from a non-activity context; any failure, such as no app
            // handling the URI, is caught and only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.copyTextToClipBoard(needCopyText: String, label: String) {
    val clip = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val data = ClipData.newPlainText(label, needCopyText)
    clip?.setPrimaryClip(data)
}

/**
 * Splits seconds into hours, minutes and seconds without zero padding, so 125 gives "00:2:5" and
 * 3725 gives "1:2:5"; negative input falls into the first branch.
 */
fun getHHMMSS(date: Long): String {
    return when {
        date < 60 -> {
            "00:00:$date"
        }
        date in 60..3599 -> {
            "00:" + date / 60 + ":" + date % 60
        }
        else -> {
            (date / 3600).toString() + ":" + date % 3600 / 60 + ":" + date % 3600 % 60
        }
    }
}

fun Context.openFacebookMessagerChat(){
    try {
        // Check if the Facebook app is installed
        packageManager.getPackageInfo("com.facebook.katana", 0)

        // If installed, open the chat with the Page in the app
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/YOUR_FACEBOOK_PAGE_ID"))
        startActivity(intent)
    } catch (e: Exception) {
        // Otherwise open the Page in a web browser
        Utils.log("异常了"+e.message)
        // This start runs outside any try, so an exception here reaches the caller.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")))
    }
}

fun Long.formatDate(): String {
    // A new formatter is built on each call with the default locale and time zone; the receiver is
    // epoch milliseconds, so 0 gives 1970-01-01 00:00:00 in UTC.
    val format=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date= Date()
    date.time = this
    return format.format(date)
}
