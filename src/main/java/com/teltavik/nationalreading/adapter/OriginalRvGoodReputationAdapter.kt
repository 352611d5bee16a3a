/*
 * Feeds a RecyclerView that reports Int.MAX_VALUE items, so it scrolls as if endless, over a story
 * list and its cover bitmaps. setNewData stores the stories, then on the main thread awaits
 * getBitmap, which loads each cover through Glide on the IO dispatcher, and refreshes the list
 * only after that. Binding maps each position onto a story index by modulo, using at most the
 * first six entries, so dataBitmap and dataBase must stay index-aligned.
 */
package com.teltavik.nationalreading.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.startActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OriginalRvGoodReputationAdapter(val context: Context) :
    RecyclerView.Adapter<OriginalRvGoodReputationAdapter.TopHeavyHolder>() {

    var dataBitmap = mutableListOf<Bitmap>()
    var dataBase = mutableListOf<IndexStory>()
    private var loadJob: Job? = null
    private var mHolderCount = 0//已经创建的Holder的数量
    /**
     * Int.MAX_VALUE makes the list effectively endless; onBindViewHolder wraps each position back
     * onto the real data.
     */
    private var mItemCount = Int.MAX_VALUE//列表项的数量
    /**
     * Fallback cover, decoded once at construction, added in place of any cover Glide fails to
     * load so bitmap indexes keep matching story indexes.
     */
    private var bitmapmr: Bitmap? =
        BitmapFactory.decodeResource(context.resources, R.mipmap.case_book_bg, null)

    fun setNewData(dataBaseS: List<IndexStory>) {
        // Cancels any earlier load so its bitmaps cannot be appended after the lists are cleared
        // for the new data.
        loadJob?.cancel()
        dataBase.clear()
        dataBitmap.clear()
        dataBase.addAll(dataBaseS)
        if (dataBaseS.isNotEmpty()) {
            // Until this job finishes, dataBitmap is empty, so bound items show no cover yet but
            // can already be clicked.
            loadJob = GlobalScope.launch(Dispatchers.Main) {
                dataBitmap.addAll(
                    async(Dispatchers.IO) {
                        getBitmap()
                    }.await()
                )
                notifyDataSetChanged()//主线程更新
            }
        }
    }

    suspend fun getBitmap(): List<Bitmap> {
        val list: MutableList<Bitmap> = ArrayList()
        // Snapshot of dataBase taken on the main thread, so this loop does not iterate the list
        // while setNewData may be changing it.
        for (it in withContext(Dispatchers.Main) { dataBase.toList() }) {
            try {
                // submit().get() blocks until the image is ready, which is why this runs on the IO
                // dispatcher; covers are added in dataBase order.
                list.add(
                    Glide.with(context).asBitmap()
                        .load(it.cover)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit().get()
                )
            } catch (e: Exception) {
                bitmapmr?.let { it1 -> list.add(it1) }
            }
        }
        return list
    }

    class TopHeavyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iorgr_piv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopHeavyHolder {
        mHolderCount++
        val rootView =
            LayoutInflater.from(context)
                .inflate(
                    R.layout.item_original_rv_good_reputation,
                    parent,
                    false
                )
        return TopHeavyHolder(rootView)
    }

    override fun onBindViewHolder(holder: TopHeavyHolder, position: Int) {
        if (dataBitmap.size > 0) {
            if (dataBitmap.size >= 6) {
                // Example: with ten stories, position 13 maps to index 13 % 6 = 1; with four, to
                // 13 % 4 = 1.
                holder.imageView.setImageBitmap(dataBitmap[position % 6])
            } else {
                holder.imageView.setImageBitmap(dataBitmap[position % dataBitmap.size])
            }
        }
        // The story index comes from the position captured when this item was bound, not from the
        // position at click time.
        holder.imageView.clickWithTrigger {
            if (dataBase.size > 0) {
                if (dataBase.size >= 6) {
                    context.startActivity<BookDetailActivity>(
                        "storyId" to (dataBase[position % 6]
                            .novelId)
                    )
                } else {
                    context.startActivity<BookDetailActivity>(
                        "storyId" to (dataBase[position % dataBase.size]
                            .novelId)
                    )
                }
            }
        }
        if (dataBase.size > 0) {
            if (dataBase.size >= 6) {
                holder.itemView.tag = position % 6
            } else {
                holder.itemView.tag = position % dataBase.size
            }
        }
    }

    override fun getItemCount(): Int {
        return mItemCount
    }
}
