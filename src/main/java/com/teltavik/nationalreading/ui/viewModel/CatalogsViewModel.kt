/*
 * Loads the chapter list for the book held in bookData and publishes it through chapterContents,
 * reporting the outcome as a loadingStatus code without a dialog.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData

import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class CatalogsViewModel : RequestViewModel() {
    var bookData = MutableLiveData<BookDetailsBase>()
    val chapterContents = MutableLiveData<List<ChapterContentsBase>>()
    fun getChapter() {
        // If bookData has not been set beforehand, nothing is requested and no status changes, so
        // callers must assign it first.
        bookData.value?.let { base ->
            apiRequest({
                onRequest {
                    service.getChapter(base.novelId)
                }
                onResponse {
                    // An empty chapter list still counts as success with code 4; only a missing
                    // payload clears chapterContents and gives code 3.
                    if (it.data != null) {
                        chapterContents.value = it.data!!.list
                        loadingStatus.value = 4
                    } else {
                        chapterContents.value = null
                        loadingStatus.value = 3
                    }
                }
                // There is no finally handler here, so pullDownRefresh is not set by this request.
                onError {
                    if (it is RequestException) {
                        loadingStatus.value = 2
                    } else {
                        loadingStatus.value = 1
                    }
                }
            }, showDialog = false)
        }
    }
}
