/*
 * Click handler that flips the night-mode flag stored in MMKVUtils and then publishes the stored
 * value to the view model's isNight, so observers see what was saved.
 */
package com.teltavik.nationalreading.ui.activity

import android.widget.LinearLayout

import com.teltavik.nationalreading.utils.MMKVUtils

/**
 * Toggles night mode, saving it first and then reading the stored value back.
 */
class ReadActivityDayModeClick(private val readActivity: ReadActivity) : Function1<LinearLayout,Unit>{
    override fun invoke(it:LinearLayout) {
        MMKVUtils.setIsNight(!MMKVUtils.isNight())
        readActivity.mViewModel.isNight.value = MMKVUtils.isNight()
    }
}
