/*
 * Confirms Google purchases with the server and loads a short list of popular novels. recharge
 * sends the purchase identifiers; on success it shows a toast, refreshes the user, calls
 * missionAccomplished with 2 and logs a purchase event. boutiqueExplosion asks for three popular
 * novels and publishes them to the LiveData of the same name.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.AppsFlyerLibUtils
import com.teltavik.nationalreading.widget.ToastShow

class MemberViewModel : RequestViewModel() {

    val selected = MutableLiveData(true)

    /**
     * amount and unit are never sent to the server and only feed the AppsFlyer purchase event, so
     * a caller that omits them logs an amount of "0" in "$".
     */
    fun recharge(
        otherOrderId: String,
        productId: String,
        purchaseToken: String,
        amount: String = "0",
        unit: String = "$"
    ) {
        apiRequest<Any>({
            onRequest {
                val obj = JsonObject().apply {
                    addProperty("payType", "Google")
                    addProperty("otherOrderId", otherOrderId)
                    addProperty("productId", productId)
                    addProperty("purchaseToken", purchaseToken)
                }
                service.recharge(this.buildRequestBody(obj))
            }
            onResponse {
                // first argument keeps its default value
                MyApplication.mContext.getString(R.string.payment_successful)
                    .let { ToastShow.success(content = it) }
                //获取用户  user
                AppWelfareTaskAssistant().getUser(this@MemberViewModel)
                AppWelfareTaskAssistant().missionAccomplished(this@MemberViewModel,2)

                AppsFlyerLibUtils.purchaseEvent(amount, unit, productId,"用户支付成功")
            }
        })
    }

    val boutiqueExplosion = MutableLiveData<List<IndexStory>>()
    /**
     * The function has the same name as the property above, but boutiqueExplosion.value inside
     * onResponse still resolves to the LiveData property.
     */
    fun boutiqueExplosion() {
        apiRequest({
            onRequest {
                // first argument keeps its default value
                service.getPopNovel(reqNum = 3)
            }
            onResponse {
                boutiqueExplosion.value = it.data
            }
        })
    }
}
