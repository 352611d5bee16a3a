/*
 * Lets the reader preview text size, text color, background color and screen brightness on a
 * sample passage before saving them. initView loads the stored colors, and initData styles the
 * sample from the stored background mode and wires the seek bars, step buttons and color dialogs.
 * All of these controls change the activity's fields. Only the save button writes those fields
 * back through MMKVUtils, sends the "ReadPagDataHasChanged" tag and finishes. The return button
 * finishes without writing anything.
 */
package com.teltavik.nationalreading.ui.activity

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.ActivityCustomBackgroundBinding
import com.teltavik.nationalreading.dialog.showSelectColorDialog
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.CustomBackgroundViewModel
import com.teltavik.nationalreading.utils.AnimUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.closeAutoBrightness
import com.teltavik.nationalreading.utils.getBrightness
import com.teltavik.nationalreading.utils.setBrightness
import com.teltavik.nationalreading.utils.channel.sendTag
import com.teltavik.nationalreading.widget.ReaderBgStyle
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * The activity's own fields hold the settings being edited, and the controls set up in initData
 * read and write them.
 */
class CustomBackgroundActivity :
    BaseActivity<CustomBackgroundViewModel, ActivityCustomBackgroundBinding>() {
    override fun getContentViewID(): Int {
        return R.layout.activity_custom_background
    }

    /**
     * Kept as a "#RRGGBB" string because it is read back with Color.parseColor and stored as text
     * on save.
     */
    var backgroundColor = "#e8e3e1" //背景色
    /**
     * initView replaces this with a stored color or the default "#373737".
     */
    var fontColor = "0" //字体色
    var fontSize = 0 //字体大小
    var brightness = 0f //屏幕亮度
    /**
     * Decides on save whether the reader background mode switches to Customize. It is set only by
     * the Customize mode or by picking a background color.
     */
    private var customBackgroundColor = false //是否设置背景色，true设置了过后就变成了自定义背景模式
    /**
     * Any manual brightness change sets this to false, and the follow-system button sets it back
     * to true. The value is persisted on save.
     */
    var brightnessSystemAdjust = true //是否开启系统调节亮度

    override fun initView() {
        mDataBinding.cb = mViewModel

        var bgColor = MMKVUtils.backgroundColor()
        // A null or empty stored value falls back to the default. Otherwise the store is read
        // again and converted to a string.
        backgroundColor = if (bgColor.isNullOrEmpty()) {
            "#e8e3e1"
        } else {
            MMKVUtils.backgroundColor().toString()
        }

        val ftColor = MMKVUtils.fontColor()
        fontColor = if (ftColor.isNullOrEmpty()) {
            "#373737"
        } else {
            MMKVUtils.fontColor().toString()
        }
    }

    override fun initData() {
        //初始化内容布局
        val tv = mDataBinding.cbTv
        tv.text =
            "这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果" +
                    "这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果" +
                    "这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果" +
                    "这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果" +
                    "这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果" +
                    "这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果,这是一段测试文字，用来测试展示效果"
        // The size is kept in dp and converted to pixels with dip2px before it is applied. The
        // same conversion is used everywhere the size changes.
        fontSize = MMKVUtils.fontSize()
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtil.dip2px(this, fontSize.toDouble()).toFloat())

        val backgroundMode = MMKVUtils.readerBackgroundMode()
        // For each preset mode, fontColor is taken from the resource color with alpha masked off.
        // For example, 0xFF373737 and 0x00FFFFFF gives 0x373737, which is formatted as "#373737".
        // This way the string is already valid if saved.
        if (backgroundMode == ReaderBgStyle.EyeShield.type) {
            fontColor = String.format(
                "#%06X",
                tv.context.resources.getColor(R.color.read_textColor) and 0x00ffffff
            )
            tv.setTextColor(tv.context.resources.getColor(R.color.read_textColor))
            tv.setBackgroundResource(R.mipmap.reader_yellow_bg)
            setStatusBar(true)
            customBackgroundColor = false
        } else if (backgroundMode == ReaderBgStyle.Gray.type) {
            fontColor = String.format(
                "#%06X",
                tv.context.resources.getColor(R.color.blackText) and 0x00ffffff
            )
            tv.setTextColor(tv.context.resources.getColor(R.color.blackText))
            tv.setBackgroundResource(R.mipmap.reader_gray_bg)
            setStatusBar(true)
            customBackgroundColor = false
        } else if (backgroundMode == ReaderBgStyle.Green.type) {
            fontColor = String.format(
                "#%06X",
                tv.context.resources.getColor(R.color.reader_textColor_green) and 0x00ffffff
            )
            tv.setTextColor(tv.context.resources.getColor(R.color.reader_textColor_green))
            tv.setBackgroundResource(R.mipmap.reader_green_bg)
            setStatusBar(true)
            customBackgroundColor = false
        } else if (backgroundMode == ReaderBgStyle.Pink.type) {
            fontColor = String.format(
                "#%06X",
                tv.context.resources.getColor(R.color.blackText) and 0x00ffffff
            )
            tv.setTextColor(tv.context.resources.getColor(R.color.blackText))
            tv.setBackgroundResource(R.mipmap.reader_pink_bg)
            setStatusBar(true)
            customBackgroundColor = false
        } else if (backgroundMode == ReaderBgStyle.Customize.type) {
            fontColor = MMKVUtils.fontColor().toString()
            tv.setTextColor(Color.parseColor(fontColor))
            backgroundColor = MMKVUtils.backgroundColor().toString()
            tv.setBackgroundColor(Color.parseColor(backgroundColor))
            setStatusBar(colorLightDark(Color.parseColor(fontColor)))
            customBackgroundColor = true
        }

        // Tapping the sample toggles both control panels with slide animations. When the panels
        // show, the status bar gets light text. When they hide, the status bar goes back to
        // matching the font color.
        tv.clickWithTrigger {
            if (mDataBinding.cbTop.visibility == View.GONE) {
                mDataBinding.cbTop.animation = AnimUtils.getTopInAnim(this)
                mDataBinding.cbTop.visibility = View.VISIBLE
                mDataBinding.cbBottom.animation = AnimUtils.getBottomInAnim(this)
                mDataBinding.cbBottom.visibility = View.VISIBLE
                setStatusBar(true)
            } else {
                mDataBinding.cbTop.animation = AnimUtils.getTopOutAnim(this)
                mDataBinding.cbTop.visibility = View.GONE
                mDataBinding.cbBottom.animation = AnimUtils.getBottomOutAnim(this)
                mDataBinding.cbBottom.visibility = View.GONE
                setStatusBar(colorLightDark(Color.parseColor(fontColor)))
            }
        }

        val brightnessListener = mDataBinding.cbPtvLdListener

        brightnessSystemAdjust = MMKVUtils.brightnessSystemAdjust()
        // While following the system, the bar starts at the current system brightness. Otherwise
        // it starts at the stored value.
        if (brightnessSystemAdjust) {
            brightness = getBrightness()
            brightnessListener.setProgress(brightness)
        } else {
            brightness = MMKVUtils.brightness()
            brightnessListener.setProgress(brightness)
        }


        brightnessListener.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            // Brightness is applied only when the drag ends, and this turns off following the
            // system.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                brightnessSystemAdjust = false
                brightness = seekBar.progress.toFloat()
                this@CustomBackgroundActivity.setBrightness(brightness)
            }
        })

        // Steps down by 1 and clamps at 0. The seek bar is then moved so it matches.
        mDataBinding.cbPtvDark.setOnClickListener {
            brightnessSystemAdjust = false
            if (--brightness <= 0f)
                brightness = 0f

            //设置亮度
            setBrightness(brightness)
            //更新进度条
            mDataBinding.cbPtvLdListener.setProgress(brightness)
        }
        mDataBinding.cbPtvBright.setOnClickListener {
            brightnessSystemAdjust = false
            // Steps up by 1 and clamps at 255. For example, 254 goes to 255, and a further press
            // stays at 255.
            if (++brightness >= 255f)
                brightness = 255f

            //设置亮度
            setBrightness(brightness)
            //更新进度条
            mDataBinding.cbPtvLdListener.setProgress(brightness)
        }
        // Calls closeAutoBrightness first, then reads the system brightness so the bar shows the
        // value now in effect.
        mDataBinding.cbPtvFollowSystem.clickWithTrigger {
            closeAutoBrightness()
            brightnessSystemAdjust = true
            brightness = getBrightness()
            mDataBinding.cbPtvLdListener.setProgress(brightness)
        }


        val fontSizeListener = mDataBinding.cbPtvListener
        fontSize = MMKVUtils.fontSize()
        fontSizeListener.setProgress(fontSize.toFloat())
        fontSizeListener.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            // The size is applied only when the drag ends. Its range comes from the seek bar's own
            // bounds, since it is not clamped here.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                fontSize = seekBar.progress
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtil.dip2px(this@CustomBackgroundActivity, fontSize.toDouble()).toFloat())
            }

        })

        // Clamps at 80.
        mDataBinding.cbPtvPlus.setOnClickListener {
            if (++fontSize > 80) fontSize = 80
            fontSizeListener.setProgress(fontSize.toFloat())
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtil.dip2px(this, fontSize.toDouble()).toFloat())
        }
        mDataBinding.cbPtvReduce.setOnClickListener {
            // Keeps the minimum at 1. A size of 1 drops to 0 and is reset to 1.
            if (--fontSize <= 0) fontSize = 1
            fontSizeListener.setProgress(fontSize.toFloat())
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtil.dip2px(this, fontSize.toDouble()).toFloat())
        }

        // The dialog opens on the current font color. The picked color loses its alpha when
        // stored, so 0x80FF0000 becomes "#FF0000", while the sample uses the full value. The
        // status bar is recomputed from the new color.
        mDataBinding.cbPtvFontColor.clickWithTrigger {
            showSelectColorDialog(Color.parseColor(fontColor)) { color ->
                fontColor = String.format("#%06X", 0x00ffffff and color)
                tv.setTextColor(color)
                setStatusBar(colorLightDark(color))
            }
        }
        // Picking a background color marks the settings as custom, so saving will switch the mode
        // to Customize. Picking only a font color does not change the mode.
        mDataBinding.cbPtvBackgroundColor.clickWithTrigger {
            showSelectColorDialog(Color.parseColor(backgroundColor)) { color ->
                backgroundColor = String.format("#%06X", 0x00ffffff and color)
                tv.setBackgroundColor(color)
                customBackgroundColor = true
            }
        }

        // Colors, size and brightness are written even under a preset mode. Only the mode itself
        // depends on customBackgroundColor.
        mDataBinding.cbPtvSave.clickWithTrigger {
            if (customBackgroundColor) {
                MMKVUtils.setReaderBackgroundMode(ReaderBgStyle.Customize.type)
            }
            MMKVUtils.setBackgroundColor(backgroundColor)
            MMKVUtils.setFontColor(fontColor)
            MMKVUtils.setFontSize(fontSize)
            MMKVUtils.setBrightnessSystemAdjust(brightnessSystemAdjust)
            MMKVUtils.setBrightness(brightness)

            sendTag("ReadPagDataHasChanged")
            finish()
        }

        mDataBinding.cbSivReturn.clickWithTrigger {
            finish()
        }
    }

    /**
     * 设置状态栏文字颜色
     * 系统顶部栏字体颜色，黑色或白色
     */
    fun setStatusBar(bright: Boolean) {
        // When bright is true, the status bar uses light text (statusBarDarkFont false), and when
        // it is false it uses dark text. The bar is made transparent, and the layout does not fit
        // system windows.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .statusBarDarkFont(!bright)
            .init()
    }

    /**
     * 深浅色转换
     */
    fun colorLightDark(color: Int): Boolean {
        // Returns true when the relative luminance is 0.5 or more. White, at 1.0, gives true, and
        // "#373737", at about 0.04, gives false.
        return !(ColorUtils.calculateLuminance(color) < 0.5)
    }

}
