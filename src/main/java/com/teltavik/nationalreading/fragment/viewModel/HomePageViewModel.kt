/*
 * Loads the homepage data in one request and publishes it with a numeric loading status through
 * LiveData. Non-null data gives status 4, while null data clears the LiveData and gives status 3.
 * Errors give 2 for a RequestException and 1 for anything else.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.HomepageGetDataBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class HomePageViewModel : RequestViewModel() {

    fun getAllData() {
        this.apiRequest<CommonResponse<HomepageGetDataBase>>(
            apiDSL = {
                onRequest { service.homepageGetData() }
                onResponse {
                    // Refresh completion is set here and again in onError rather than in a finally
                    // callback, so both outcome paths clear the pull-to-refresh state.
                    pullDownRefresh.value = true
                    if (it.data != null) {
                        homepageGetDataBase.value = it.data
                        // loaded
                        loadingStatus.value = 4
                    } else {
                        homepageGetDataBase.value = null
                        // no data
                        loadingStatus.value = 3
                    }
                }

                onError {
                    if (it is RequestException) {
                        loadingStatus.value = 2
                    } else {
                        loadingStatus.value = 1
                    }
                    pullDownRefresh.value = true
                }
            }, showDialog = false
        )
    }

    val homepageGetDataBase: MutableLiveData<HomepageGetDataBase?> =
        MutableLiveData<HomepageGetDataBase?>()

}
