/*
 * Fetches one page of comments for storyId and publishes the result in commentData. isHot is sent
 * to the service as a string. Callers set storyId and isHot before calling getComments.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.CommentBase
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class BookCommentsViewModel : RequestViewModel() {
    var storyId = 0
    var isHot = 0
    val commentData = MutableLiveData<PagingBase<CommentBase>?>()
    fun getComments(page: Int) {
        apiRequest({
            onRequest {
                service.getComments(storyId, page, isHot = isHot.toString())
            }
            onResponse {
                commentData.value = it.data
                // 4 = content state, 3 = empty state
                if (page == 1) {
                    if (it.data != null) {
                        loadingStatus.value = 4
                    } else {
                        loadingStatus.value = 3
                    }
                }
            }
            onError {
                // Set to null on every failed page, so observers can tell the request did not
                // deliver data.
                commentData.value = null
                // 2 = request failure, 1 = other failure
                if (page == 1) {
                    if (it is RequestException) {
                        loadingStatus.value = 2
                    } else {
                        loadingStatus.value = 1
                    }
                }
            }
            // Runs after both success and error, setting both refresh flags to true in either
            // case.
            onFinally {
                pullDownRefresh.value = true
                pullUpLoading.value = true
            }
        }, false)
    }
}
