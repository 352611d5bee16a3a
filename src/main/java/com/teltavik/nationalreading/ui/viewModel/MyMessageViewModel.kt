/*
 * Loads a paged message list into LiveData and sends mark-read and delete requests for lists of
 * ids, all through apiRequest from RequestViewModel. getMessageList records the requested page in
 * lastPage and ignores any reply or error for an older page, so only the latest request updates
 * message. On page 1 it also sets loadingStatus. readMessage and deleteInformation send the same
 * ids body and call the caller's callback only on success.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavik.nationalreading.base.MessageBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel

class MyMessageViewModel : RequestViewModel() {
    /**
     * Each emission carries one page's items, or null after the current page fails to load.
     */
    val message : MutableLiveData<List<MessageBase>> = MutableLiveData()

    /**
     * The page last asked for. A reply for another page is dropped, so a load-more that comes back after a reload
     * of page 1 can't replace the list.
     */
    private var lastPage = 1

    fun getMessageList(
        pageNum: Int
    ){
        // This is set before the request starts, so a late reply for page 2 that arrives after
        // getMessageList(1) sees lastPage 1 and is dropped.
        lastPage = pageNum
        apiRequest(
            apiDSL = {
                onRequest {
                    service.getMessageList(pageNum)
                }
                onResponse {
                    if (pageNum != lastPage) return@onResponse
                    message.value = it.data.list
                    if(pageNum == 1){
                        // 4 when the first page has items, 3 when it is empty
                        loadingStatus.value = if(it.data != null && it.data.list.isNotEmpty()) 4
                        else 3
                    }
                }
                onError {
                    if (pageNum != lastPage) return@onError
                    message.value = null
                    if(pageNum == 1){
                        // 2 for a RequestException, 1 for any other failure
                        loadingStatus.value =
                            if(it is RequestException) 2
                            else 1
                    }
                }
                onFinally {
                    // Runs in onFinally, so the pull flags are reset for stale pages too, even
                    // though their data was dropped above.
                    pullDownRefresh.value = true
                    pullUpLoading.value = true
                }
            },
            false
        )
    }

    fun readMessage(
        ids: List<Int>,
        onResule : () -> Unit
    ){
        apiRequest(
            apiDSL = {
                onRequest {
                    val jsonObject = JsonObject()
                    val jsonArray = JsonArray()
                    // For example, ids [3, 7] gives the body {"ids":[3,7]}.
                    ids.forEach { jsonArray.add(it) }
                    jsonObject.add("ids",jsonArray)
                    val request = buildRequestBody(jsonObject)
                    service.readMessage(request)
                }
                onResponse {
                    // The callback is not invoked on failure.
                    onResule()
                }
            }
        )
    }

    fun deleteInformation(
        ids: List<Int>,
        onResule : () -> Unit
    ){
        apiRequest(
            apiDSL = {
                onRequest {
                    val jsonObject = JsonObject()
                    val jsonArray = JsonArray()
                    ids.forEach { jsonArray.add(it) }
                    jsonObject.add("ids",jsonArray)
                    val request = buildRequestBody(jsonObject)
                    service.deleteInformation(request)
                }
                onResponse {
                    // This is the same as readMessage: a failed delete gives the caller no signal.
                    onResule()
                }
            }
        )
    }
}
