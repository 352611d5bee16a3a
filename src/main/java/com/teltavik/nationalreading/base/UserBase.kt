/*
 * Holds a user's profile, role, balances and membership expiry times, with a nested record for a
 * single coupon; equality, copy and toString come from the data-class members.
 */
package com.teltavik.nationalreading.base

/**
 * Every property is read-only except sex, which can be reassigned after construction; expiry times
 * stay as unparsed strings.
 */
data class UserBase(
    val userId: Int,
    val username: String,
    val nickName: String,
    val phone: String,
    val roleId: Int,
    val avatar: String,
    var sex: String,
    val email: String,
    val deptId: Int,
    val postId: Int,
    val remark: String,
    val status: String,
    val coin: Int,
    val coupon: Int,
    val levelName:String,
    val vipExpireTime: String,
    val sVipExpireTime: String
){
    /**
     * Not marked inner, so a Coupon is built without any UserBase instance.
     */
    data class  Coupon(
        val id: Int,
        val userId: Int,
        val partitionId: Int,
        val cashTag: Boolean,
        val assetItemId: Int,
        val amount: Int,
        val balance: Int,
        val effectTime: String,
        val expiredTime: String,
        val remark: String
    )
}
