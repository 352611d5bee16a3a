/*
 * Sends a finished Google Play purchase to the server so it can be credited. The request carries
 * only the order id, product id and purchase token, with payType fixed to Google, while amount and
 * unit go only to the analytics event. After a successful response it shows a success toast,
 * reloads the user, reports welfare task 2 as done and logs a purchase event.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.AppsFlyerLibUtils
import com.teltavik.nationalreading.widget.ToastShow

class RechargeViewModel : RequestViewModel() {

    /**
     * 充值
     * @param otherOrderId 订单号
     * @param productId 充值项目id
     * @param purchaseToken GooglePay token
     * @param amount 金额
     * @param unit 单位
     */
    fun recharge(otherOrderId: String, productId: String, purchaseToken: String, amount: String="0", unit: String="$") {
        apiRequest({
            onRequest {
                val params = JsonObject().apply {
                    addProperty("payType", "Google")
                    addProperty("otherOrderId", otherOrderId)
                    addProperty("productId", productId)
                    addProperty("purchaseToken", purchaseToken)
                }
                val body = buildRequestBody(params)
                service.recharge(body)
            }
            // These steps run only after a successful response. A caller that passes no amount or
            // unit logs the purchase event with amount 0 and unit "$".
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.payment_successful))
                //更新用户信息
                AppWelfareTaskAssistant().getUser(this@RechargeViewModel)
                //福利任务
                AppWelfareTaskAssistant().missionAccomplished(this@RechargeViewModel, 2)
                //AppsFlyerLib充值事件
                AppsFlyerLibUtils.purchaseEvent(amount, unit, productId, "用户支付成功")
            }
        })
    }

}
