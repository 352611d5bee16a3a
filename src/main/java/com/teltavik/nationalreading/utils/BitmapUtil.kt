/*
 * Loads a bitmap resource at close to a requested size in three steps: a bounds-only decode, a
 * decode sampled by calculateInSampleSize, and a scale to the exact size.
 */
package com.teltavik.nationalreading.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtil {

    /**
     * Decodes a bitmap resource down-sampled by a power of two so it is not much larger than
     * reqWidth x reqHeight, then scales it to exactly that size, since the reader draws it as the
     * whole page background at 0,0. Returns null when the resource is not a decodable bitmap.
     */
    @JvmStatic
    fun decodeSampledBitmapFromResource(
        res: Resources,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        // First pass reads only the size.
        val options = BitmapFactory.Options()
        // In bounds mode the decode returns no bitmap and only fills outWidth and outHeight, which
        // calculateInSampleSize reads.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeResource(res, resId, options) ?: return null
        if (bitmap.width == reqWidth && bitmap.height == reqHeight) return bitmap
        val scaled = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true)
        // createScaledBitmap may hand back the same object, which is still returned and so must
        // not be recycled.
        if (scaled != bitmap) bitmap.recycle()
        return scaled
    }

    /**
     * The largest power of two that keeps both sides at or above the requested size, e.g. a
     * 2160x3840 image for 1080x1920 gives 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // An image no larger than the request on both sides keeps 1 and is later scaled up to the
        // request.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // For example, 4320x7680 for 1080x1920 has halves of 2160x3840; divided by 1 and by 2
            // these still reach the request, divided by 4 they fall short, so the result is 4 and
            // the decode yields 1080x1920.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
