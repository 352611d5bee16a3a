/*
 * Holds one record's fields as plain data; type is the only var, so it alone can be changed after
 * construction.
 */
package com.teltavik.nationalreading.base

data class BookRecordBase (
    val id : Int,
    val orderId : String,
    val eventId : String,
    val userId : Int,
    val assetItemId : Int,
    val amount: Int,
    val balance: Int,
    val effectTime : String,
    val expiredTime: String,
    val remark: String,
    val createdAt : String,
    val updatedAt: String,
    var type: Int
)
