/*
 * Loads recharge records and publishes them through LiveData, mapping each outcome onto
 * loadingStatus: 4 when records arrive, 3 for a null or empty list, 2 for a RequestException and 1
 * for any other error.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.RechargeRecordBean
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class RechargeRecordViewModel : RequestViewModel() {

    /**
     * Holds null, not an empty list, when the server returns no records, so observers must handle
     * null.
     */
    var eechargeRecordData = MutableLiveData<List<RechargeRecordBean>>()

    /**
     * 获取充值记录
     */
    fun getRechargeRecord() {
        apiRequest({
            onRequest {
                service.getRechargeRecord()
            }
            onResponse {
                if (it!!.data.isNullOrEmpty()) {
                    eechargeRecordData.value = null
                    loadingStatus.value = 3
                }
                else {
                    eechargeRecordData.value = it.data
                    loadingStatus.value = 4
                }
            }
            onError {
                if (it is RequestException) loadingStatus.value = 2
                else loadingStatus.value = 1
            }
            // Runs after both success and error, so the pull-down refresh is released in every
            // outcome.
            onFinally {
                //释放下拉刷新
                pullDownRefresh.value = true
            }
        }, false)
    }

}
