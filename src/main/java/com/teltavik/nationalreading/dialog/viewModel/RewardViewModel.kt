/*
 * Sends a coin reward for a novel and, only when the request succeeds, shows a success toast,
 * calls missionAccomplished with 4 on the welfare assistant and then reloads the user. The reload
 * stores the fetched user and broadcasts a refresh tag for other listeners.
 */
package com.teltavik.nationalreading.dialog.viewModel

import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.UserBase
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.sendTag
import com.teltavik.nationalreading.widget.ToastShow

class RewardViewModel : RequestViewModel() {


    // 打赏接口
    fun reward(novelId: Int, amount: Int) {
        apiRequest({
            onRequest {
                val jsonObject = JsonObject()
                jsonObject.addProperty("novelId", novelId)
                // The amount is sent under the key coin, not amount.
                jsonObject.addProperty("coin", amount)
                val requestBody = buildRequestBody(jsonObject)
                service.reward(requestBody)
            }
            onResponse {
                ToastShow.success(
                    content = MyApplication.mContext.getString(R.string.reward_success)
                )
                AppWelfareTaskAssistant().missionAccomplished(this@RewardViewModel, 4)
                // Runs only after a successful reward, so a failed reward leaves the cached user
                // as it was.
                getUser()
            }
        })
    }
    fun getUser() {
        apiRequest({
            onRequest {
                service.getUserInformation()
            }
            onResponse {
                // With no data in the response nothing is stored and no tag is sent, so
                // OnUserRefreshComplete fires only after the cache has been updated.
                it.data?.let{data ->
                    MMKVUtils.setUser(data)
                    ("OnUserRefreshComplete").sendTag()
                }

            }
        }, false)
    }
}
