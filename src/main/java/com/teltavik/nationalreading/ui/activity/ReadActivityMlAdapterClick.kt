/*
 * Handles a tap on a catalog entry. A chapter that is locked for this user opens the purchase
 * dialog, and any other chapter closes the drawer and loads that chapter.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.Gravity
import android.widget.TextView
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.dialog.BuyCatalogsDialog
import com.teltavik.nationalreading.utils.MMKVUtils

internal class ReadActivityMlAdapterClick(
    private val base: ChapterContentsBase,
    private val activity: ReadActivity
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        // Locked only when the chapter is not free, not bought and the user is not svip.
        val isState = !base.isFree && !base.isBuy && !MMKVUtils.svip()
        if (isState) {
            val baseList = activity.mViewModel.chapterContents.value
            baseList?.apply {
                val baseDetails = activity.mViewModel.bookData.value
                baseDetails?.apply {
                    // The dialog needs both the catalog list and the book data, so if either is
                    // null the tap does nothing.
                    BuyCatalogsDialog.getInstance(baseDetails, base, baseList.list)
                        .show(activity.supportFragmentManager, "BuyCatalogsDialog")
                }
            }
        } else {
            activity.isDrawerLayout = false
            activity.mDataBinding.readDl.closeDrawer(Gravity.LEFT)
            activity.downloadChapter(base.chapterId)
        }
    }
}
