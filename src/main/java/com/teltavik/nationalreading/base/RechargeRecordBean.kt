/*
 * Describes one recharge order and adds display helpers. time() returns paymentTime unchanged,
 * getAvatar() reads the current user's avatar from MMKVUtils rather than from this record, and
 * getReward() builds a coin-plus-coupon text.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils

data class RechargeRecordBean(
    val orderId: String,
    val userId: Int,
    val userName: String,
    val paymentId: Int,
    val payment: Double,
    val paymentTime: String,
    val closeTime: String,
    val payType: String,
    val productId: String,
    val purchaseToken: String,
    val coin: String,
    val coupon: String,
    val otherOrderId: String,
    val remark: String
) {

    /**
     * 充值时间
     */
    fun time(): String {
        return paymentTime
    }

    /**
     * 当前用户头像
     */
    fun getAvatar(): String? {
        return MMKVUtils.avatar()
    }

    /**
     * 余额变动
     */
    fun getReward(): String {
        // Any stored language other than Language.Simple.type takes the second template. Both
        // templates join coin and coupon with a plus sign, and their escaped labels differ in one
        // character.
        return if (MMKVUtils.language() == Language.Simple.type) {
            "${coin}\u82b1\u5e01+${coupon}\u82b1\u52b5"
        } else {
            "${coin}\u82b1\u5e63+${coupon}\u82b1\u52b5"
        }

    }
}
