/*
 * Crash screen driven by CustomActivityOnCrash. It reads the crash config and the error details
 * from its launching intent and shows the details. It wires buttons to restart the app, close it,
 * or copy the details and open a chat. It then reports the crash with app, device and OS versions
 * through the view model.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.ActivityDefaultErrorBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.DefaultErrorViewModel
import com.teltavik.nationalreading.utils.CustomActivityOnCrash
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.openFacebookMessagerChat
import com.teltavik.nationalreading.widget.ToastShow

class DefaultErrorActivity : BaseActivity<DefaultErrorViewModel, ActivityDefaultErrorBinding>() {
    override fun initView() {
        mDataBinding.de = mViewModel
        setStatusBarStyle(1)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_default_error
    }

    override fun initData() {
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        // Without a config the restart and close buttons cannot work, so the screen closes before
        // any listener is set or any report is sent.
        if (config == null) {
            finish()
            return
        }
        mDataBinding.dePtvReboot.clickWithTrigger {
            CustomActivityOnCrash.restartApplication(this, config)
        }
        mDataBinding.dePtvClosure.clickWithTrigger {
            CustomActivityOnCrash.closeApplication(this, config)
        }
        // The same string is displayed, copied to the clipboard and sent in the report.
        val allErrorDetailsFromIntent = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
        mDataBinding.deTvError.text = allErrorDetailsFromIntent
        mDataBinding.dePllCopyFeedback.clickWithTrigger {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", allErrorDetailsFromIntent)
            clipboard.setPrimaryClip(clip)
            ToastShow.success(this@DefaultErrorActivity, getString(R.string.copy_feedback_ts))
            // The clipboard is filled before the chat opens, so the user can paste the details
            // there.
            this@DefaultErrorActivity.openFacebookMessagerChat()
        }
        // An exception while gathering versions or reporting is caught here, so a failed report
        // cannot crash the error screen itself.
        try {
            val appVersion = CustomActivityOnCrash.getVersionName(this)
            val manufacturer = CustomActivityOnCrash.getDeviceModelName()
            // The value is the release string followed by the API level, with no space before the
            // parenthesis.
            val android = Build.VERSION.RELEASE + "(SDK " + Build.VERSION.SDK_INT + ")"
            mViewModel.error(appVersion, manufacturer, android, allErrorDetailsFromIntent)
        } catch (e: Exception) {
            e.message
        }
    }
}
