/*
 * Serializable fan ranking entry whose mutable position whichNumber selects mipmap resources for
 * background, crown and rank icon.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.R
import java.io.Serializable

data class FansRankingBase(
    val userId: Int,
    val nicName: String,
    val avatar: String,
    val reward: Int,
    var whichNumber: Int
) : Serializable {
    /**
     * Only positions 1 and 2 get their own background and crown; 3 and every other value,
     * including 0 or negatives, use the third.
     */
    fun getFansBg(): Int {
        return when (whichNumber) {
            1 -> R.mipmap.detail_fans_one_bg
            2 -> R.mipmap.detail_fans_two_bg
            else -> R.mipmap.detail_fans_three_bg
        }
    }

    fun getCrown(): Int {
        return when (whichNumber) {
            1 -> R.mipmap.detail_fans_one_img
            2 -> R.mipmap.detail_fans_two_img
            else -> R.mipmap.detail_fans_three_img
        }
    }

    /**
     * Icons exist for positions 1–9; 10 and any value outside that range, e.g. 15, share the ten
     * icon.
     */
    fun getRankIndexIcon(): Int {
        return when (whichNumber) {
            1 -> R.mipmap.list_one_icon
            2 -> R.mipmap.list_two_icon
            3 -> R.mipmap.list_three_icon
            4 -> R.mipmap.list_four_icon
            5 -> R.mipmap.list_five_icon
            6 -> R.mipmap.list_six_icon
            7 -> R.mipmap.list_seven_icon
            8 -> R.mipmap.list_eight_icon
            9 -> R.mipmap.list_nine_icon
            else -> R.mipmap.list_ten_icon
        }
    }
}
