/*
 * Listener handed to ReaderViewSettingDialog: the dialog passes a code (1 font size, 2 language, 3
 * background, 4 page-turn style), and each branch reads the new value back from MMKVUtils rather
 * than receiving it from the dialog.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Applies one reader setting change by its type code, then reloads the page view.
 */
class ReadActivitySettingChange(private val readActivity: ReadActivity) : Function1<Int, Unit> {
    override fun invoke(dataType: Int) {
        // A code outside 1 to 4 matches no branch, so nothing is applied and the page view is not
        // reloaded.
        if (dataType == 1) { //字号大小变化
            // The stored font size is in dp and is converted to pixels for the page factory.
            readActivity.pagefactory?.fontSize = UIUtil.dip2px(readActivity,MMKVUtils.fontSize().toDouble())
            readActivity.mDataBinding.readRv.reload()
        } else if (dataType == 2) { //语言变化
            // Anything other than Simplified is shown with the Chinese text converted.
            readActivity.pagefactory?.setConvertToComplexZh(MMKVUtils.language() != Language.Simple.type)
            readActivity.mDataBinding.readRv.reload()
        } else if (dataType == 3) { //背景色彩
            readActivity.pagefactory?.switchReadBgStyle(MMKVUtils.readerBackgroundMode())
            // Picking a background colour also turns night mode off.
            readActivity.mViewModel.isNight.value = false
            readActivity.mDataBinding.readRv.reload()
        }else if(dataType == 4){
            // The page-turn style goes to the page view itself, while the other three settings go
            // to the page factory.
            readActivity.mDataBinding.readRv.setStyle(MMKVUtils.pageTurnStyle())
            readActivity.mDataBinding.readRv.reload()
        }
    }
}
