/*
 * Fetches the daily featured stories for a type id and exposes them, together with a loading
 * state, for a screen to observe.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class DailySelectionViewModel : RequestViewModel() {

    val dailyFeaturedData = MutableLiveData<List<IndexStory>>()

    fun getDailyFeatured(typeId: Int) {
        apiRequest({
            onRequest { service.getDailyFeatured(typeId) }
            onResponse {
                // The raw data is stored even when it is null or empty, so observers may receive
                // either.
                dailyFeaturedData.value = it.data
                // loading status: 3 = empty, 4 = finished
                if (it.data.isNullOrEmpty()) {
                    loadingStatus.value = 3
                } else {
                    loadingStatus.value = 4
                }
            }
            onError {
                // loading status: 2 = request error, 1 = other error
                if (it is RequestException) {
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
            // Only the pull-down flag is set here, after success or error.
            onFinally {
                pullDownRefresh.value = true
            }
        }, false)
    }


}
