/*
 * Binds the rows of the reading activity's chapter list. It registers ChapterContentsBase as the
 * list's model type. On each bind it builds the title "第N章:name", picks the title colour, attaches
 * the click handler and sets the lock icon from the chapter's access state.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger

/**
 * This is a function value, so it fits where a (BindingAdapter, RecyclerView) -> Unit setup block
 * is expected. It reads activity.howManyChapters on every bind, so rows show a new highlight only
 * after they are rebound.
 */
internal class ChapterAdapterSetup constructor(private val activity: ReadActivity) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.typePool.put(
            ChapterContentsBase::class.java,
            ReadActivityMlAdapterType
        )
        setup.onBind {
            val item: ChapterContentsBase = getModel()
            val title = findView<TextView>(R.id.tv_chapterName)
            title.text = "第" + item.orderNum + "章:" + item.chapterName
            // The highlight wins over access state: the row whose adapter position equals
            // howManyChapters is orange even if it is locked. Other rows are black when free,
            // bought or svip, and light gray otherwise.
            title.setTextColor(
                if (activity.howManyChapters == adapterPosition) activity.resources.getColor(
                    R.color.orange
                ) else if (item.isFree || item.isBuy || MMKVUtils.svip()) activity.resources.getColor(
                    R.color.black
                ) else activity.resources.getColor(
                    R.color.gray_light
                )
            )
            title.clickWithTrigger(
                ReadActivityMlAdapterClick(item, activity)
            )
            // The lock shows under the same condition that makes a title light gray, so the
            // highlighted row can be orange and locked at once.
            val image = findView<ImageView>(R.id.img_lock)
            image.visibility =
                if (item.isFree || item.isBuy || MMKVUtils.svip()) View.GONE else View.VISIBLE
        }
    }


}
