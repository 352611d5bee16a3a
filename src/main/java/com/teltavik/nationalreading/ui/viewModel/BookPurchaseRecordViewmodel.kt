/*
 * Requests the book purchase records without a dialog and maps the outcome to a loadingStatus
 * code: 4 with data, 3 when empty, 2 for a RequestException, 1 for other errors.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData

import com.teltavik.nationalreading.base.BookPurchaseRecordsBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class BookPurchaseRecordViewmodel : RequestViewModel() {
    val bookPurchaseRecordsData = MutableLiveData<List<BookPurchaseRecordsBase>>()
    fun getBookPurchaseRecords() {
        apiRequest({
            onRequest {
                service.getBookPurchaseRecords()
            }
            onResponse {
                // Null and empty lists both take code 3, and the earlier list in
                // bookPurchaseRecordsData is left unchanged.
                if (it.data != null && !it.data.isNullOrEmpty()) {
                    bookPurchaseRecordsData.value = it.data
                    loadingStatus.value = 4
                } else {
                    loadingStatus.value = 3
                }
            }
            onError {
                if (it is RequestException) {
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
            onFinally {
                // pullDownRefresh is set from the finally handler rather than in each outcome
                // branch.
                pullDownRefresh.value = true
            }
        }, showDialog = false)
    }
}
