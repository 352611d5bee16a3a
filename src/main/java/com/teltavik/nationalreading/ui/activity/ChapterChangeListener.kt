/*
 * Forwards page-turn events from BookPageFactory to the reading activity. Reaching the first or
 * last page asks jumpNewChapter for a neighbouring chapter, and a middle tap calls
 * hideDisplayMenu. A chapter change hides any open menus, then rebinds the chapter list and
 * scrolls it to the current chapter.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.utils.AnimUtils
import com.teltavik.nationalreading.widget.BookPageFactory

class ChapterChangeListener constructor(private val activity: ReadActivity) : BookPageFactory.Listener {
    override fun onFirstPage() {
        activity.jumpNewChapter(false, true)
    }

    override fun onEndPage() {
        activity.jumpNewChapter(true)
    }

    override fun onTouchMiddle() {
        activity.hideDisplayMenu()
    }

    /**
     * groupIndex and offset are not read here; the scroll target is whatever
     * activity.howManyChapters holds when this runs.
     */
    override fun onChapterIndexChanged(groupIndex: Int, offset: Int) {
        if (activity.mDataBinding.readTopMenu.visibility != View.GONE) {
            activity.mDataBinding.readTopMenu.animation = AnimUtils.getTopOutAnim(activity)
            activity.mDataBinding.readTopMenu.visibility = View.GONE
            activity.mDataBinding.readBottomMenu.animation =
                AnimUtils.getBottomOutAnim(
                    activity
                )
            activity.mDataBinding.readBottomMenu.visibility = View.GONE
        }

        val chapterRv =
            activity.mDataBinding.readInclode.findViewById<RecyclerView>(R.id.nc_rv_sections)
        // A full rebind is needed because the orange highlight set in ChapterAdapterSetup can move
        // to any row. Offset 0 puts that chapter at the top of the list.
        chapterRv.adapter?.notifyDataSetChanged()
        val layoutManager = chapterRv.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(activity.howManyChapters, 0)

    }
}
