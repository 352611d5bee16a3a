/*
 * Thin helpers around Glide that always cross-fade into the given ImageView; they differ only in
 * what shows while loading, after a failure or for a null source.
 */
package com.teltavik.nationalreading.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.teltavik.nationalreading.R

/**
 * Glide loads tied to the given context's lifecycle (an activity context stops the load when the
 * activity is destroyed).
 */
object GlideUtils {

    /**
     * Book cover: the default cover shows while loading, on error and for a null url.
     */
    fun loadImageBook(context: Context, url: String?, iv: ImageView) {
        // Glide.with throws for an activity that is already destroyed, so these must be called
        // while the context's activity is alive.
        Glide.with(context).load(url)
            .placeholder(R.mipmap.case_book_bg).error(R.mipmap.case_book_bg)
            .fallback(R.mipmap.case_book_bg)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * Any source Glide accepts: a url String or a drawable/mipmap resource id.
     */
    fun loadImage(context: Context, src: Any?, iv: ImageView) {
        // Unlike the other two, nothing is set for loading, failure or a null source.
        Glide.with(context).load(src)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * A url with placeholder shown while loading, on error and for a null url.
     */
    fun loadImage(context: Context, url: String?, placeholder: Int, iv: ImageView) {
        // placeholder is used as a resource id for all three states, so it must name a drawable or
        // mipmap.
        Glide.with(context).load(url)
            .placeholder(placeholder).error(placeholder).fallback(placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }
}
