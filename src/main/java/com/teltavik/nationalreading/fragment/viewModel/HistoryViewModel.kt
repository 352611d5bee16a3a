/*
 * Fetches the reading history and deletes entries from it, publishing the list and a numeric
 * loading status through LiveData. Deleting sends the chosen ids to the server, then shows a toast
 * and calls geTreadHis() again so observers receive the updated list. Both requests go through the
 * inherited apiRequest, using its request, response, error and finally callbacks.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.HistoricalReadingBase
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.widget.ToastShow

class HistoryViewModel : RequestViewModel() {

    /**
     * Holds the latest history page, or null when the server returns no entries, so observers only
     * need a null check rather than also testing for an empty list.
     */
    val historicalReading: MutableLiveData<PagingBase<HistoricalReadingBase>?> =
        MutableLiveData<PagingBase<HistoricalReadingBase>?>()

    /**
     * Always requests with argument 1 and without a loading dialog.
     */
    fun geTreadHis() {
        this.apiRequest<CommonResponse<PagingBase<HistoricalReadingBase>>>(
            apiDSL = {
                onRequest { service.geTreadHis(1) }
                onResponse {
                    // isNullOrEmpty treats a null data, a null list and an empty list the same, so
                    // a response whose list is [] also leads to status 3.
                    if (it.data?.list.isNullOrEmpty()) {
                        historicalReading.value = null
                        // no data
                        loadingStatus.value = 3
                    } else {
                        historicalReading.value = it.data
                        // loaded
                        loadingStatus.value = 4
                    }
                }
                onError {
                    // A RequestException sets status 2; any other throwable sets 1.
                    if (it is RequestException) {
                        loadingStatus.value = 2
                    } else {
                        loadingStatus.value = 1
                    }
                }
                onFinally {
                    // Set in the finally callback rather than in each branch, so pull-to-refresh
                    // is marked done whatever the outcome.
                    pullDownRefresh.value = true
                }
            }, showDialog = false
        )
    }

    fun removeTreadHis(
        ids: List<Int>
    ) {
        this.apiRequest<CommonResponse<Any>>(
            apiDSL = {
                onRequest {
                    // For ids 3 and 7 this builds {"ids": [3, 7]}; an empty list sends an empty
                    // array.
                    val requestBody = JsonObject()
                    val jsonArray = JsonArray()
                    ids.forEach {
                        jsonArray.add(it)
                    }
                    requestBody.add("ids", jsonArray)
                    service.removeTreadHis(buildRequestBody(requestBody))
                }
                onResponse {
                    val string = MyApplication.mContext.getString(R.string.successfully_deleted)
                    ToastShow.success(content = string)
                    // This refetch keeps historicalReading in step after a delete; the delete
                    // itself uses apiRequest's default showDialog, unlike the fetch.
                    geTreadHis()
                }
            }
        )
    }

}
