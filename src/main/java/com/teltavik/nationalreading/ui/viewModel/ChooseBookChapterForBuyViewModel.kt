/*
 * Loads one story's chapter list into LiveData and buys a chosen set of chapters. getChapter turns
 * each request outcome into a loadingStatus code: 4 when data arrives, 3 when data is null, 2 for
 * a RequestException and 1 for any other error. buy sends the chapter ids as a JSON array. On
 * success it shows a toast, sends a tag, reloads the chapter list, reports welfare task 3 and then
 * calls getUser to refresh the stored user.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.sendTag
import com.teltavik.nationalreading.widget.ToastShow

class ChooseBookChapterForBuyViewModel: RequestViewModel() {

    //章節列表
    val chapterContents = MutableLiveData<List<ChapterContentsBase>>()

    //獲取章節列表
    fun getChapter(storyI:Int){
        apiRequest({
            onRequest {
                service.getChapter(storyI)
            }
            onResponse {
                if (it.data!=null){
                    chapterContents.value = it.data?.list
                    loadingStatus.value = 4
                }else{
                    // Setting null clears any earlier list, so observers do not keep showing stale
                    // chapters.
                    chapterContents.value = null
                    loadingStatus.value = 3
                }
            }
            onError {
                if (it is RequestException) {
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
        },showDialog = false)
    }

    //Buy
    fun buy(novelId:Int, ids:List<Int>){
        apiRequest({
            onRequest {
                buildRequestBody(JsonObject().apply {
                    // For example, ids [5, 7] produce the body {"ids":[5,7]}; an empty list sends
                    // {"ids":[]}.
                    val ar = JsonArray()
                    for (i in ids) {
                        ar.add(i)
                    }
                    add("ids",ar)
                }).let {
                    service.buy(novelId,it)
                }
            }
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.successful_purchase))
                sendTag("OnUserchapterPurchaseCompleted")
                // novelId is passed as getChapter's storyI, so both must be the same story id for
                // the reload to show the new purchases.
                getChapter(novelId)
                AppWelfareTaskAssistant().missionAccomplished(this@ChooseBookChapterForBuyViewModel, 3)
                getUser()
            }
        })
    }

    //購買成功刷新使用者資料
    fun getUser(){
        apiRequest({
            onRequest {
                service.getUserInformation()
            }
            onResponse {
                // A response without data leaves the stored user unchanged and sends no refresh
                // tag.
                it.data?.let {
                    MMKVUtils.setUser(it)
                    sendTag("OnUserRefreshComplete")
                }
            }
        })
    }

}
