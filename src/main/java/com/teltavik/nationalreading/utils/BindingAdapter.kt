/*
 * Data binding adapters that let layouts set images, backgrounds and text colors from bound
 * values. Images load through Glide with a cross-fade; the book variant also shows a book-cover
 * image for placeholder, error and null sources. Backgrounds and text colors accept either an Int
 * resource ID or a String and ignore other types.
 */
package com.teltavik.nationalreading.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication

@BindingAdapter("android:imageUrlBook")
fun loadImageBook(imageView: ImageView, src: Any?) {
    // An empty string returns early and leaves the current image; a null source reaches Glide and
    // shows the fallback image.
    if (src is String && src.isEmpty())return
    Glide.with(MyApplication.mContext).load(src).error(R.mipmap.case_book_bg)
        .placeholder(R.mipmap.case_book_bg).fallback(R.mipmap.case_book_bg)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
}

@BindingAdapter("android:imageUrl")
fun loadImage(imageView: ImageView, src: Any?) {
    // Unlike the book variant, no placeholder, error or fallback image is set.
    if (src is String && src.isEmpty())return
    Glide.with(MyApplication.mContext).load(src)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
}

@BindingAdapter("android:setBackground")
fun setBackground(v: View, src: Any?) {
    if (src is String) {
        // A string is loaded as an image with the view as Glide's lifecycle owner and becomes the
        // background once ready.
        Glide.with(v).load(src).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                v.background = resource
            }
        })
    } else if (src is Int) {
        v.setBackgroundResource(src)
    }
}

@BindingAdapter("android:setTextColor")
fun setTextColor(v: View, color: Any) {
    if (v is TextView) {
        if (color is Int) {
            // An Int is read as a color resource ID, a String as a color literal such as "#FF0000"
            // parsed by Color.parseColor, which throws on malformed text; views that are not
            // TextViews are ignored.
            v.setTextColor(v.context.resources.getColor(color))
        } else if (color is String) {
            v.setTextColor(Color.parseColor(color.toString()))
        }
    }
}
