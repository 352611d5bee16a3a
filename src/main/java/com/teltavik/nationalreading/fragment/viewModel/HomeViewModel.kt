/*
 * Holds the homepage state that observers watch. getData loads the homepage payload into
 * homepageGetDataBase and reports the result through loadingStatus. getByType fills freeBooks with
 * a single book. Both calls go through the inherited apiRequest and do not depend on each other.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.HomepageGetDataBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class HomeViewModel : RequestViewModel() {
    val homepageGetDataBase = MutableLiveData<HomepageGetDataBase>()

    fun getData() {
        apiRequest<CommonResponse<HomepageGetDataBase>>({
            onRequest {
                service.homepageGetData()
            }
            onResponse {
                // When data is null, observers get null and loadingStatus becomes 3. A non-null
                // payload gives 4.
                if (it.data != null) {
                    homepageGetDataBase.value = it.data
                    loadingStatus.value = 4
                } else {
                    homepageGetDataBase.value = null
                    loadingStatus.value = 3
                }
            }
            onError {
                // A RequestException sets 2 and any other throwable sets 1, so an error never
                // reuses the response codes 3 and 4.
                if (it is RequestException)
                    loadingStatus.value = 2
                else
                    loadingStatus.value = 1
            }
            // pullDownRefresh is set true after a success and after a failure.
            onFinally {
                pullDownRefresh.value = true
            }
        }, false)
    }

    val freeBooks = MutableLiveData<IndexStory>()

    /**
     * 获取限时免费列表中的第一本书
     */
    fun getByType() {
        apiRequest<CommonResponse<PagingBase<IndexStory>>>({
            onRequest {
                service.getByType(8, 1, 1)
            }
            onResponse {
                // isNullOrEmpty covers a missing data object, a null list and an empty list, so
                // the !! calls on the next line cannot throw.
                if (it.data?.list.isNullOrEmpty()) {
                    freeBooks.value = null
                } else {
                    freeBooks.value = it.data!!.list!![0]
                }
            }
        }, false)
    }
}
