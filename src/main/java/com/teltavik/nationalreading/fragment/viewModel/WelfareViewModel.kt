/*
 * Fetches the daily task list through the shared request helper and publishes the outcome: the
 * list goes to dailyTaskBaseS and to the application instance, while loadingStatus reports the
 * outcome and pullDownRefresh is set once the request ends.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.DailyTaskBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class WelfareViewModel : RequestViewModel() {
    val dailyTaskBaseS: MutableLiveData<List<DailyTaskBase>?> = MutableLiveData()


    /**
     * 每日任务
     */
    fun getTask() {
        apiRequest({
            onRequest { service.getTask() }
            onResponse { response ->
                dailyTaskBaseS.value = response.data
                // The same list, possibly null, is also stored on the application instance, so it
                // is not held only by this ViewModel.
                MyApplication.mInstance.dailyTask = response.data
                // 4: tasks loaded, 3: no tasks
                loadingStatus.value =
                    if (response.data.isNullOrEmpty()) 3 else 4
            }
            onError {
                // 2: request failure, 1: any other error
                loadingStatus.value =
                    if (it is RequestException) 2 else 1
            }
            // This runs after both success and error, so pullDownRefresh is always set to true
            // once the request ends.
            onFinally {
                pullDownRefresh.value = true
            }
        }, false)
    }
}
