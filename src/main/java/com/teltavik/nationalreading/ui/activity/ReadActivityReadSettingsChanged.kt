/*
 * Suspend callback that reads every reader setting back out of MMKVUtils and applies it to
 * ReadActivity: brightness first, then the status bar for a customized background, then font size
 * and background on the page factory, with a reload of the page view at the end.
 */
package com.teltavik.nationalreading.ui.activity

import android.graphics.Color
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.getBrightness
import com.teltavik.nationalreading.utils.setBrightness
import com.teltavik.nationalreading.widget.ReaderBgStyle
import kotlinx.coroutines.CoroutineScope
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 阅读配置更新
 */
internal class ReadActivityReadSettingsChanged(private val activity: ReadActivity) :
    suspend (CoroutineScope, String) -> Unit {

    override suspend fun invoke(p1: CoroutineScope, p2: String) {
        //亮度
        if (MMKVUtils.brightnessSystemAdjust()) {
            val brightness = getBrightness(activity)
            MMKVUtils.setBrightness(brightness)
        } else {
            val brightness = MMKVUtils.brightness()
            setBrightness(activity, brightness)
        }

        // Only the customized background sets the status bar from the stored font color.
        if (MMKVUtils.readerBackgroundMode() == ReaderBgStyle.Customize.type) {
            // fontColor() is parsed as a color string, so it must be in a form Color.parseColor
            // accepts, or it throws.
            activity.setStatusBar(activity.colorLightDark(Color.parseColor(MMKVUtils.fontColor().toString())))
        }
        // The stored font size is in dp and is converted to pixels before the page factory uses
        // it.
        activity.pagefactory.setFontSize(UIUtil.dip2px(activity, MMKVUtils.fontSize().toDouble()))
        // Applied on every call, whether or not the mode is the customized one.
        activity.pagefactory.switchReadBgStyle(MMKVUtils.readerBackgroundMode())
        // Reload runs last so pages are redrawn with the new font and background.
        activity.mDataBinding.readRv.reload()
    }
}
