/*
 * Click handler that opens the reader settings dialog only once chapter contents have loaded,
 * gives it a ReadActivitySettingChange to apply each change, and then hides the display menu.
 */
package com.teltavik.nationalreading.ui.activity

import android.widget.LinearLayout

import com.teltavik.nationalreading.dialog.ReaderViewSettingDialog

/**
 * Opens the reader settings dialog, which reports each change type to the setting handler.
 */
class ReadActivityFontSizeClick(private val readActivity: ReadActivity) : Function1<LinearLayout,Unit>{
    override fun invoke(it:LinearLayout) {
        /*章节数据为空时不显示阅读设置*/
        if (readActivity.mViewModel.chapterContents.value?.list.isNullOrEmpty())
            // Leaving here also skips hideDisplayMenu, so the menu stays open.
            return
        ReaderViewSettingDialog.getInstance().showDiaglog(
            readActivity.supportFragmentManager,
            "ReaderViewSettingDialog",
            ReadActivitySettingChange(readActivity))
        readActivity.hideDisplayMenu()
    }
}
