/*
 * Fetches popular search terms and keyword search results through the inherited apiRequest and
 * service, and publishes them as LiveData. search also changes the passed-in binding directly. On
 * start it hides the initial panel and the result list, and shows searchAs with status 0. It then
 * picks a status from the outcome and reveals the list only when results are non-empty.
 */
package com.teltavik.nationalreading.ui.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.PopularSearchesBase
import com.teltavik.nationalreading.databinding.ActivitySearchBinding
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class SearchViewModel : RequestViewModel() {
    val searchData = MutableLiveData<List<IndexStory>>()
    val popularSearches = MutableLiveData<List<PopularSearchesBase>>()
    fun popularSearches() {
        apiRequest<CommonResponse<List<PopularSearchesBase>>>({
            onRequest {
                service.popularSearches()
            }
            onResponse {
                popularSearches.value = it.data
            }
        })

    }

    fun search(key: String, mDataBinding: ActivitySearchBinding) {
        // An empty key returns before any request or view change, so the screen keeps whatever it
        // was showing.
        if (key.isEmpty()) return
        apiRequest<CommonResponse<List<IndexStory>>>({
            onStart {
                mDataBinding.searchLlInitial.visibility = View.GONE
                mDataBinding.searchRvAll.visibility = View.GONE
                mDataBinding.searchAs.visibility = View.VISIBLE
                mDataBinding.searchAs.modifyStatus(0)
            }
            onRequest {
                service.search(key)
            }
            onResponse {
                // searchData is set before the emptiness check, so observers also receive null or
                // an empty list.
                searchData.value = it.data
                if (it.data != null && it.data.isNotEmpty()) {
                    mDataBinding.searchAs.modifyStatus(4)
                    mDataBinding.searchRvAll.visibility = View.VISIBLE
                    mDataBinding.searchAs.visibility = View.GONE
                } else {
                    mDataBinding.searchAs.modifyStatus(3)
                }
            }
            // A RequestException selects status 2 and any other throwable selects 1. The result
            // list stays hidden in both cases.
            onError{
                if (it is RequestException) {
                    mDataBinding.searchAs.modifyStatus(2)
                } else {
                    mDataBinding.searchAs.modifyStatus(1)
                }
            }
        })
    }
}
