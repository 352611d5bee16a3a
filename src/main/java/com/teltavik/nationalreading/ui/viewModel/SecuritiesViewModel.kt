/*
 * Loads the coupon list via apiRequest and reports the outcome through the inherited
 * loadingStatus: 4 with data, 3 for null or empty data, 2 for RequestException and 1 for other
 * errors.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.BookRecordBase
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class SecuritiesViewModel : RequestViewModel() {
    val bookRecordData = MutableLiveData<List<BookRecordBase>>()
    fun getCoupon() {
        apiRequest<CommonResponse<List<BookRecordBase>>> ({
            onRequest {
                service.getCoupon()
            }
            onResponse {
                if (it.data != null && it.data.isNotEmpty()) {
                    // bookRecordData changes only when data is non-empty, so an empty response
                    // leaves the previous list in place.
                    bookRecordData.value = it.data
                    loadingStatus.value = 4
                } else {
                    loadingStatus.value = 3
                }
            }
            onError{
                if (it is RequestException) {
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
            // pullDownRefresh is set here rather than in onResponse or onError, so neither branch
            // above sets it itself.
            onFinally {
                pullDownRefresh.value = true
            }
        },false)
    }
}
