/*
 * Loads the logged-in user's profile. When logged in, getUser fetches the profile, stores it
 * through MMKVUtils.setUser, publishes it to userDetails and sends the OnUserRefreshComplete tag.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.UserBase
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.sendTag

class MineViewModel : RequestViewModel() {
    var userDetails = MutableLiveData<UserBase>()
    fun getUser() {
        if (!MMKVUtils.isLogin()) {
            // With no login there is no request, but pullDownRefresh is still set, as onFinally
            // would do.
            pullDownRefresh.value = true
            return
        }
        apiRequest<CommonResponse<UserBase>>({
            onRequest {
                service.getUserInformation()
            }
            onResponse {
                // A response without data changes nothing and sends no tag.
                if (it.data != null) {
                    MMKVUtils.setUser(it.data!!)
                    userDetails.value = it.data
                    sendTag("OnUserRefreshComplete")
                }
            }
            onError {
                userDetails.value = null
                onErrorType(it)
            }
            onFinally {
                pullDownRefresh.value = true
            }
        }, false)
    }
}
