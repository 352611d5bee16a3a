/*
 * Buys chapters of a novel, either a chosen list of ids or the whole novel, through the shared
 * request helper, then refreshes the stored user. After either purchase succeeds it shows a
 * success toast, sends a purchase-completed tag, reports welfare task 3 and calls getUser. getUser
 * fetches the user, saves it with MMKVUtils and sends a refresh tag.
 */
package com.teltavik.nationalreading.dialog.viewModel

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.UserBase
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.sendTag
import com.teltavik.nationalreading.widget.ToastShow

class BuyCatalogsViewModel: RequestViewModel() {
    fun buy(novelId: Int,ids:List<Int>){
        apiRequest<CommonResponse<List<Int>>>({
            onRequest {
                // Builds a JSON body of the form {"ids":[...]}; an empty list still sends an empty
                // array.
                val json =JsonObject()
                val jsonArray =JsonArray()
                ids.forEach { catalog ->
                    jsonArray.add(catalog)
                }
                json.add("ids",jsonArray)
                val body =buildRequestBody(json)
                service.buy(novelId,body)
            }
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.successful_purchase))
                sendTag("OnUserchapterPurchaseCompleted")
                AppWelfareTaskAssistant().missionAccomplished(this@BuyCatalogsViewModel, 3)
                getUser()
            }
        })
    }

    fun allBuy(novelId: Int){
        apiRequest<CommonResponse<Any>>({
            onRequest {
                // Takes only the novel id, so unlike buy no request body is built.
                service.allBuy(novelId)
            }
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.successful_purchase))
                sendTag("OnUserchapterPurchaseCompleted")
                AppWelfareTaskAssistant().missionAccomplished(this@BuyCatalogsViewModel, 3)
                getUser()
            }
        })
    }

    fun getUser(){
        apiRequest<CommonResponse<UserBase>>({
            onRequest {
                service.getUserInformation()
            }
            onResponse {
                // A response without data leaves the stored user unchanged and sends no refresh
                // tag.
                it.data?.let { user ->
                    MMKVUtils.setUser(user)
                    sendTag("OnUserRefreshComplete")
                }
            }
        })
    }
}
