/*
 * Loads the book categories and then pages of stories for the selected category, and exposes both,
 * plus loading and refresh states, through LiveData. getType must finish with data before
 * getClassificationID can turn the selected index in bookClassification into a category id. Each
 * page request reads bookClassification and praise at the moment it is sent.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.BookClassificationBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class ClassificationViewModel :RequestViewModel() {
    var bookClassificationBase = MutableLiveData<List<BookClassificationBase>>()

    var praise = MutableLiveData(-1)
    /**
     * Holds an index into bookClassificationBase, not an id; the default -1 makes
     * getClassificationID send id 0.
     */
    var bookClassification = MutableLiveData(-1)
    var indexStoryS = MutableLiveData<PagingBase<IndexStory>>()

    // Loading status codes: 1 other error, 2 request error, 3 empty, 4 has data
    fun getType(){
        apiRequest ({
            onRequest {
                service.classify()
            }
            onResponse{
                if (it.data.isNullOrEmpty()) {
                    loadingStatus.value = 3
                }else{
                    bookClassificationBase.value = it.data
                    // Asks for page 1 as soon as the categories arrive, so the final status 3 or 4
                    // comes from the story request.
                    getClassificationID(1)
                }
            }
            onError {
                if (it is RequestException) loadingStatus.value = 2
                else loadingStatus.value = 1
            }
        }, false)
    }


    fun getClassificationID(page:Int){
        // Stays 0 when no list is loaded or the index is out of range, for example index 5 with 3
        // categories.
        var infoID = 0
        bookClassification.value?.let {infoClassify->
            bookClassificationBase.value?.let {
                if (infoClassify >= 0 && infoClassify < it.size){
                    infoID = it[infoClassify].classifyId
                }
            }
        }
        apiRequest ({
            onRequest {
                // praise is sent as text, so the default -1 goes out as "-1".
                service.getClassificationID(infoID,praise.value.toString(),page)
            }
            // Both refresh flags are set to true in the finally block rather than in each handler.
            onFinally {
                pullDownRefresh.value = true
                pullUpLoading.value = true
            }
            onResponse {
                if (it.data!= null && it.data!!.list.isNotEmpty()){
                    indexStoryS.value = it.data!!
                    // Only page 1 changes loadingStatus, so an empty later page just nulls
                    // indexStoryS and the status stays at 4.
                    if (page == 1){
                        loadingStatus.value = 4
                    }
                }else{
                    indexStoryS.value = null
                    if (page == 1){
                        loadingStatus.value = 3
                    }
                }
            }
            onError {
                if (it is RequestException) loadingStatus.value = 2
                else loadingStatus.value = 1
            }
        }, false)
    }

}
