/*
 * Shows popular-pick stories as banner pages: each page loads its story's cover through
 * GlideUtils, and tapping the cover opens BookDetailActivity for that story's novelId. A null
 * story entry leaves its page unbound.
 */
package com.teltavik.nationalreading.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.utils.GlideUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerPopularPicksAdapter(val content: Context, mDatas: List<IndexStory?>) :
    BannerAdapter<IndexStory, BannerPopularPicksAdapter.OBMRTViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): OBMRTViewHolder {
        //通过Xml加载布局生成自定义ViewHolder
        val view: View = BannerUtils.getView(parent, R.layout.item_banner_popular_picks)
        return OBMRTViewHolder(view)
    }

    /**
     * A null item skips both the image load and the click listener. The listener captures this
     * item, so a tap sends the novelId of the story bound at this position.
     */
    override fun onBindView(holder: OBMRTViewHolder, data: IndexStory?, position: Int, size: Int) {
        //绑定数据，进行UI操作
        data?.let {
            GlideUtils.loadImage(content, it.cover, R.mipmap.case_book_bg, holder.ibppPrv)

            holder.ibppPrv.clickWithTrigger { _ ->
                val intent = Intent(content, BookDetailActivity::class.java)
                // The extra key is storyId, but the value is the story's novelId, so the receiving
                // screen must read the id under storyId.
                intent.withArguments("storyId" to it.novelId)
                content.startActivity(intent)
            }
        }
    }

    /**
     * Holds the cover view so that binding each page does not need to look it up again.
     */
    class OBMRTViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //自定义控件
        val ibppPrv = itemView.findViewById(R.id.ibpp_prv) as ShapeableImageView;
    }
}
