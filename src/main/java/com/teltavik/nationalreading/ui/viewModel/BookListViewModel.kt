/*
 * Loads paged story lists from the service and publishes them through bookList, with status in
 * loadingStatus, pullDownRefresh and pullUpLoading. Both loaders read bookType to build their
 * query, so it must be set before either is called. Each response either publishes a non-empty
 * page or sets bookList to null. On page 1, loadingStatus becomes 4 for rows and 3 for none, and
 * any failure on any page sets 2 or 1. Both pull flags are set true in onFinally.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class BookListViewModel : RequestViewModel() {
    /**
     * Emptied when a page returns no rows or its request fails, so observers must handle null.
     */
    val bookList = MutableLiveData<PagingBase<IndexStory>>()
    /**
     * Selects the query: getByType sends it as is, while getClassificationID maps 10001 and 10002
     * to fixed arguments and sends other values with category "-1".
     */
    var bookType = 0

    /**
     * Only page 1 changes loadingStatus on success or empty, so a later empty page just nulls
     * bookList and keeps the status page 1 set.
     */
    fun getByType(page: Int) {
        apiRequest<CommonResponse<PagingBase<IndexStory>>>({
            onRequest {
                service.getByType(bookType, page)
            }
            onResponse {
                // A non-null body with zero rows counts as empty, like a null body; e.g. an empty
                // page 3 sets bookList to null and leaves loadingStatus unchanged.
                if (it.data != null && it.data!!.list.isNotEmpty()) {
                    bookList.value = it.data
                    if (page == 1) {
                        loadingStatus.value = 4
                    }
                } else {
                    bookList.value = null
                    if (page == 1) {
                        loadingStatus.value = 3
                    }
                }
            }
            // RequestException sets status 2, any other error sets 1; bookList is emptied as for an empty page.
            onError {
                bookList.value = null
                if (it is RequestException) {
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
            onFinally {
                pullDownRefresh.value = true
                pullUpLoading.value = true
            }
        }, false)
    }

    /**
     * Handles responses and errors exactly as getByType; only the request arguments differ.
     */
    fun getClassificationID(page: Int) {
        apiRequest<CommonResponse<PagingBase<IndexStory>>>({
            onRequest {
                // Only 10001 and 10002 are remapped; e.g. bookType 7 requests type 7 with category
                // "-1".
                when (bookType) {

                    10001 -> {//固定查询类型 0、分类 "0"
                        service.getClassificationID(0, "0", page)
                    }

                    10002 -> {//固定查询类型 0、分类 "2"
                        service.getClassificationID(0, "2", page)
                    }

                    else -> {
                        service.getClassificationID(bookType, "-1", page)
                    }


                }
            }
            onResponse {
                if (it.data != null && it.data!!.list.isNotEmpty()) {
                    bookList.value = it.data
                    if (page == 1) {
                        loadingStatus.value = 4
                    }
                } else {
                    bookList.value = null
                    if (page == 1) {
                        loadingStatus.value = 3
                    }
                }
            }
            onError {
                bookList.value = null
                if (it is RequestException) {
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
            onFinally {
                pullDownRefresh.value = true
                pullUpLoading.value = true
            }
        }, false)
    }
}
