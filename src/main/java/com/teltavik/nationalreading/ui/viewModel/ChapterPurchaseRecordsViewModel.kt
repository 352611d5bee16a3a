/*
 * Fetches the chapter purchase list for one book and publishes it through LiveData. Set bprData's
 * value before calling getBookPurchaseRecords, because its novelId selects the request. The
 * outcome is reported as a numeric loadingStatus, and pullDownRefresh is set in the request's
 * finally block.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.BookPurchaseRecordsBase
import com.teltavik.nationalreading.base.ChapterPurchaseRecordsBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class ChapterPurchaseRecordsViewModel : RequestViewModel(){
    private val bprData:MutableLiveData<BookPurchaseRecordsBase> = MutableLiveData<BookPurchaseRecordsBase>()
    private val chapterPurchaseRecordsData:MutableLiveData<List<ChapterPurchaseRecordsBase>> = MutableLiveData<List<ChapterPurchaseRecordsBase>>()

    fun getBprData(): MutableLiveData<BookPurchaseRecordsBase> {
        return bprData
    }

    fun getChapterPurchaseRecordsData(): MutableLiveData<List<ChapterPurchaseRecordsBase>> {
        return chapterPurchaseRecordsData
    }

    //章节订阅
    fun getBookPurchaseRecords(){
        apiRequest({
            onRequest {
                // If no record has been set or its novelId is null, the request is sent with id 0.
                service.getChapterPurchaseRecords(bprData.value?.novelId?:0)
            }
            onResponse {
                // Status is 4 when the list is delivered and 3 when the response has no data.
                if(it.data != null){
                    chapterPurchaseRecordsData.value = it.data.list
                    loadingStatus.value = 4
                } else {
                    loadingStatus.value = 3
                }
            }
            onError {
                // A RequestException sets status 2; any other error sets 1.
                if(it is RequestException){
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
            onFinally {
                pullDownRefresh.value = true
            }
        },false)
    }
}
