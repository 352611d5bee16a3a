/*
 * Shows a bottom sheet where the reader sets screen brightness, font size, background theme,
 * page-turn style and simplified or traditional script. Each choice is saved through MMKVUtils,
 * and all but brightness and custom background are reported through onSettingChange with a code: 1
 * font size, 2 script, 3 theme, 4 page turn. Brightness goes straight to the host activity's
 * window, and custom background opens CustomBackgroundActivity. getInstance hands out one shared
 * dialog, and onDestroy clears it so the next call builds a fresh one. Callers open it with
 * showDiaglog, which stores the callback the controls invoke.
 */
package com.teltavik.nationalreading.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.ChooseThemeItemBase
import com.teltavik.nationalreading.ui.activity.CustomBackgroundActivity
import com.teltavik.nationalreading.utils.FontSize
import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.closeAutoBrightness
import com.teltavik.nationalreading.utils.getBrightness
import com.teltavik.nationalreading.utils.setBrightness
import com.teltavik.nationalreading.widget.PressedImageView
import com.teltavik.nationalreading.widget.PressedTextView
import com.teltavik.nationalreading.widget.RadioGroupPlus
import com.teltavik.nationalreading.widget.ReaderBgStyle
import com.teltavik.nationalreading.widget.ReaderView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * 设置类型 1.字体大小 2.简繁转换 3.主题切换 4.翻页方式
 */
class ReaderViewSettingDialog : BottomSheetDialogFragment() {

    /** The host activity, or null while the dialog is not attached. */
    val lifecycleActivity get() = activity

    /**
     * Holds the shared dialog, created on first request and dropped in onDestroy.
     */
    companion object {
        @Volatile
        private var instance: ReaderViewSettingDialog? = null

        fun getInstance(): ReaderViewSettingDialog =
            instance ?: synchronized(this) {
                instance ?: ReaderViewSettingDialog().also { instance = it }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.dialog_reader_view_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = view.findViewById<IndicatorSeekBar>(R.id.rvs_listener)   //亮度
        // When brightness follows the system, the thumb starts at the activity's current
        // brightness; otherwise it starts at the stored manual value.
        if (MMKVUtils.brightnessSystemAdjust()) {  //系统调整有效
            lifecycleActivity?.let { listener.setProgress(getBrightness(it as Activity)) }
        } else {  //系统调整无效
            listener.setProgress(MMKVUtils.brightness())
        }
        listener.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            // The value is saved and applied only when the finger lifts, and any drag switches the
            // mode to manual.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                //改为手动调整
                MMKVUtils.setBrightnessSystemAdjust(false)
                //将当前值保存,并给亮度赋值
                val progress = seekBar.progress
                MMKVUtils.setBrightness(progress.toFloat())
                lifecycleActivity?.let { setBrightness(it as Activity, progress.toFloat()) }
            }

        })
        val systemFollow = view.findViewById<PressedTextView>(R.id.rvs_ptv_follow_system)   //跟随系统
        // Following the system turns automatic brightness off, puts the thumb back at the stored
        // manual value and marks system adjustment active again.
        systemFollow.clickWithTrigger {
            //关闭自动调整
            lifecycleActivity?.let { closeAutoBrightness(it as Activity) }
            listener.setProgress(MMKVUtils.brightness())
            MMKVUtils.setBrightnessSystemAdjust(true)//系统调整有效
        }

        val fontSize = view.findViewById<IndicatorSeekBar>(R.id.rvs_isb)
        fontSize.setTickCount(5)
        fontSize.max = 5f
        fontSize.min = 1f
        // Splits the size range into as many steps as the bar's max (5), so delta is one step of
        // font size.
        val delta = (FontSize.Max.size - FontSize.Min.size) / fontSize.max
        // Maps the stored size to a tick from 1. For example, with a range 14 to 24, delta is 2,
        // and a stored 18 gives (4 / 2) + 1 = tick 3.
        val defaultProgress = ((MMKVUtils.fontSize() - FontSize.Min.size) / delta).toInt() + 1
        //初始化时thumb的icon
        settingSeekThumb(defaultProgress, fontSize)
        //初始时进度
        fontSize.setProgress(defaultProgress.toFloat())
        fontSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            // The tick reached on release picks the font size, the thumb icon and the callback.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                settingSeekThumb(seekBar!!.progress, fontSize)
            }
        })
        val rv = view.findViewById<RecyclerView>(R.id.rvs_rv_themes)    //阅读背景
        // In single mode, checking one theme unchecks the one checked before.
        val adapter = rv.setup {
            addType<ChooseThemeItemBase>(R.layout.item_choose_reader_view_theme)
            singleMode = true
            onBind {
                getModel<ChooseThemeItemBase>().apply {
                    findView<PressedImageView>(R.id.item).clickWithTrigger {
                        MMKVUtils.setIsNight(false)  //点击主题后,夜间模式关闭
                        // Looks up the style whose type equals this item's readerBgStyle; the !!
                        // below throws if no ReaderBgStyle matches.
                        var type = ReaderBgStyle.values().find { it.type == readerBgStyle }?.type
                        MMKVUtils.setReaderBackgroundMode(type!!)
                        // Marks this row and, through single mode, clears the previous one, then
                        // reports a theme change with code 3.
                        setChecked(adapterPosition, true)  //单选
                        onSettingChange.invoke(3)
                    }
                }
            }
            // Keeps each model's checked flag in step with the adapter and redraws only that row.
            onChecked { position, checked, allChecked ->  //for  checkbox radiobutton
                getModel<ChooseThemeItemBase>(position).checked = checked
                notifyItemChanged(position)
            }
        }
        val themeList = arrayListOf(
            ChooseThemeItemBase(R.mipmap.reader_yellow_icon, false, ReaderBgStyle.EyeShield.type),
            ChooseThemeItemBase(R.mipmap.reader_green_icon, false, ReaderBgStyle.Green.type),
            ChooseThemeItemBase(R.mipmap.reader_pink_icon, false, ReaderBgStyle.Pink.type),
            ChooseThemeItemBase(R.mipmap.reader_gray_icon, false, ReaderBgStyle.Gray.type)
        )
        adapter.models = themeList
        // Falls back to the first theme (EyeShield) when the saved background matches none of the
        // four.
        var index: Int = 0
        themeList.forEachIndexed { idx, readerBgColorBase ->
            if (readerBgColorBase.readerBgStyle == MMKVUtils.readerBackgroundMode())
                index = idx
        }
        adapter.setChecked(index, true)

        val rgp = view.findViewById<RadioGroupPlus>(R.id.rvs_rgp)   //翻页方式
        // Restores the saved page-turn ordinal. Any value other than OverLapped or Emulate selects
        // up-down. This runs before the listener is attached, so it reports nothing.
        rgp.check(
            when (MMKVUtils.pageTurnStyle()) {
                ReaderView.PageTurnStyle.OverLapped.ordinal -> R.id.radio_overlay_style
                ReaderView.PageTurnStyle.Emulate.ordinal -> R.id.radio_emulate_style
                else -> R.id.radio_upDown_style
            }
        )
        // Each choice stores the style's ordinal and reports code 4.
        rgp.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_overlay_style -> {
                    MMKVUtils.setPageTurnStyle(ReaderView.PageTurnStyle.OverLapped.ordinal)
                    onSettingChange.invoke(4)
                }
                R.id.radio_emulate_style -> {
                    MMKVUtils.setPageTurnStyle(ReaderView.PageTurnStyle.Emulate.ordinal)
                    onSettingChange.invoke(4)
                }
                R.id.radio_upDown_style -> {
                    MMKVUtils.setPageTurnStyle(ReaderView.PageTurnStyle.UpDown.ordinal)
                    onSettingChange.invoke(4)
                }
            }
        }
        val simpleOrComplex = view.findViewById<PressedTextView>(R.id.rvs_ptv_switch_complex_simple)   //简/繁体
        // The label shows the script currently stored.
        simpleOrComplex.text =
            if (MMKVUtils.language() == Language.Simple.type)
                getString(R.string.language_simple)
            else getString(R.string.language_complex)
        simpleOrComplex.clickWithTrigger {
            // Toggles the stored script: 0 becomes 1, and any other value becomes 0. It then
            // reports code 2 and refreshes the label from the new value.
            if (MMKVUtils.language() == 0)
                MMKVUtils.setLanguage(1)
            else MMKVUtils.setLanguage(0)
            onSettingChange.invoke(2)
            simpleOrComplex.text =
                if (MMKVUtils.language() == Language.Simple.type)
                    getString(R.string.language_simple)
                else getString(R.string.language_complex)
        }
        val customBackground = view.findViewById<PressedTextView>(R.id.rvs_ptv_custom_background)
        customBackground.clickWithTrigger {
            // context is null once the dialog is detached, and then the tap does nothing.
            context?.let { it.startActivity(Intent(it, CustomBackgroundActivity::class.java)) }
        }
    }

    /**
     * Maps ticks 1 to 5 onto the five FontSize levels. For each, it saves the size, swaps the
     * thumb icon and fires onSettingChange(1); any other tick changes nothing.
     */
    private fun settingSeekThumb(
        progress: Int,
        fontSize: IndicatorSeekBar
    ) {
        when (progress) {
            1 -> {
                MMKVUtils.setFontSize(FontSize.Min.size.toInt())
                fontSize.setThumbDrawable(resources.getDrawable(R.mipmap.minimum_icon))
                onSettingChange.invoke(1)
            }
            2 -> {
                MMKVUtils.setFontSize(FontSize.Standard.size.toInt())
                fontSize.setThumbDrawable(resources.getDrawable(R.mipmap.standard_icon))
                onSettingChange.invoke(1)
            }
            3 -> {
                MMKVUtils.setFontSize(FontSize.Middle.size.toInt())
                fontSize.setThumbDrawable(resources.getDrawable(R.mipmap.medium_icon))
                onSettingChange.invoke(1)
            }
            4 -> {
                MMKVUtils.setFontSize(FontSize.Big.size.toInt())
                fontSize.setThumbDrawable(resources.getDrawable(R.mipmap.large_icon))
                onSettingChange.invoke(1)
            }
            5 -> {
                MMKVUtils.setFontSize(FontSize.Max.size.toInt())
                fontSize.setThumbDrawable(resources.getDrawable(R.mipmap.very_large_icon))
                onSettingChange.invoke(1)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the bottom sheet's container transparent so the layout's own background shows.
        // dialog and its window exist by onStart, and the !! would throw if they did not.
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Receives the setting-change codes listed above. It does nothing until showDiaglog assigns a
     * callback.
     */
    var onSettingChange: (Int) -> Unit = {}

    /**
     * show() commits the transaction without waiting, so the callback assigned next is normally in
     * place before onViewCreated fires its first code.
     */
    fun showDiaglog(manager: FragmentManager, tag: String, onSetting: (Int) -> Unit = {}) {
        show(manager, tag)
        onSettingChange = onSetting
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reference so getInstance creates a new dialog after this one is
        // destroyed.
        instance = null
    }
}
