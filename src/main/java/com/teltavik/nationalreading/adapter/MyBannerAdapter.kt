/*
 * Shows home banner stories. Each page inflates item_home_banner, cross-fades the story cover into
 * the holder's image, and passes taps on to the onClick callback that the caller assigns.
 */
package com.teltavik.nationalreading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(data: List<IndexStory>) :
    BannerAdapter<IndexStory, MyBannerAdapterHolder>(data) {
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onClick: (IndexStory) -> Unit = {}

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerAdapterHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_home_banner, parent, false)
        return MyBannerAdapterHolder(view)
    }

    override fun onBindView(
        holderMy: MyBannerAdapterHolder?,
        data: IndexStory?,
        position: Int,
        size: Int
    ) {
        Glide.with(holderMy!!.itemView)
            .load(data?.cover)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holderMy.bannerImage)

        // The handler is read at tap time, so an onClick assigned after binding still takes
        // effect.
        holderMy.itemView.clickWithTrigger {
            onClick.invoke(data!!)
        }
    }
}
