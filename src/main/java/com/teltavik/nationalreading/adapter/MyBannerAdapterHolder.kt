/*
 * Caches the banner_image view of an item_home_banner page so that MyBannerAdapter can load covers
 * into it.
 */
package com.teltavik.nationalreading.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.nationalreading.R

class MyBannerAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bannerImage: ImageView = itemView.findViewById(R.id.banner_image)
}
