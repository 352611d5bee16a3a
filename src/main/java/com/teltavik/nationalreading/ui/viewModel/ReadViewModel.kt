/*
 * Backs a reading screen. It loads a novel's details, then either one chapter or the novel's
 * chapter list, and publishes each result through LiveData fields that the screen observes. Every
 * request goes through apiRequest from the parent class. The load methods write loadingStatus
 * codes: 4 when data arrived, 3 when the response had none, 2 for a RequestException and 1 for any
 * other error. getChapterDetails and getChapterContents read novelId from bookData, so bookData
 * must already hold a value, as set by getBookDetails. Buying chapters then reloads the chapter
 * list, reports a task and refreshes the user.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.sendTag
import com.teltavik.nationalreading.widget.ToastShow

class ReadViewModel : RequestViewModel() {
    var chIdBookDetails = 0 //不为0时按此章节ID请求小说详情
    var chIdChapterDetails = 0 //不为0时按此章节ID请求章节详情

    val currentReadingTime = MutableLiveData("00:00:00")
    val isNight = MutableLiveData(false)
    var bookData = MutableLiveData<BookDetailsBase?>()
    val chapterContents = MutableLiveData<PagingBase<ChapterContentsBase>?>()
    val bulletFrameBook = MutableLiveData<List<IndexStory>?>() //弹幕书籍

    val chapter = MutableLiveData<ChapterContentsBase?>() //章节详情请求成功后的数据

    /**
     * 获取小说详情
     */
    fun getBookDetails(storyId: Int) {
        apiRequest({
            onRequest {
                // When a chapter ID was set, it is sent in place of storyId with a second argument
                // of 1. It is cleared only when the response carries data, so after an empty or
                // failed response the next call still uses it.
                if (chIdBookDetails == 0) {
                    service.getBookDetails(storyId)
                } else {
                    service.getBookDetails(chIdBookDetails, 1)
                }
            }
            onResponse {
                if (it.data != null) {
                    bookData.value = it.data
                    // Observers of loadingStatus tell the cases apart only by these numbers. For
                    // example, an empty response gives bookData null with status 3.
                    loadingStatus.value = 4
                    // 请求成功后清零，之后不再按章节ID请求
                    chIdBookDetails = 0
                } else {
                    bookData.value = null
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
            onFinally {
                // This runs after success and after failure, so pullDownRefresh becomes true
                // whatever the outcome.
                pullDownRefresh.value = true
            }
        }, false)
    }


    /**
     * 获取章节详情
     */
    fun getChapterDetails(
        chapterId: Int,
        orderNum: Int,
        onFinish: (ChapterContentsBase?) -> Unit = {}
    ) {
        // Without bookData there is no novelId to send, so the method shows a warning toast and
        // returns without making a request or calling onFinish.
        if (bookData.value == null) {
            ToastShow.warn(content = MyApplication.mContext.getString(R.string.abnormal_book_data)); return
        }
        bookData.value?.let {
            apiRequest({
                onRequest {
                    // In this branch the other three arguments are sent as 0, so chapterId and
                    // orderNum are ignored.
                    if (chIdChapterDetails != 0) //有章节ID时直接按章节ID请求
                        service.getChapterDetails(0, 0, 0, chIdChapterDetails)
                    else
                        service.getChapterDetails(
                            it.novelId,
                            chapterId,
                            orderNum,
                            0,
                        )
                }
                onResponse {
                    // onFinish runs before chapter is updated, so inside the callback
                    // chapter.value still holds the previous chapter. The override is cleared on
                    // any response, even one whose data is null.
                    onFinish(it.data)
                    // 请求成功后清零，之后不再按章节ID请求
                    chIdChapterDetails = 0
                    chapter.value = it.data
                }
                onError {
                    // On failure the caller gets null, and chapter and chIdChapterDetails are left
                    // unchanged.
                    onFinish(null)
                }
            }, false)
        }

    }

    /**
     * 获取小说章节
     */
    fun getChapterContents() {
        if (bookData.value == null) {
            ToastShow.warn(content = MyApplication.mContext.getString(R.string.abnormal_book_data)); return
        }
        bookData.value?.let {
            apiRequest({
                onRequest {
                    // The whole chapter list for the novel arrives as one paging object, which is
                    // stored in chapterContents.
                    service.getChapter(it.novelId)
                }
                onResponse {
                    if (it.data != null) {
                        chapterContents.value = it.data
                        loadingStatus.value = 4
                    } else {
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
            }, false)
        }

    }

    //获取弹幕书籍列表
    fun getBulletData(size: Int) {
        apiRequest({
            onRequest {
                service.getPopNovel(reqNum = size)
            }
            onResponse {
                // On error the list is set to null, so observers never keep a stale list from an
                // earlier call.
                bulletFrameBook.value = it.data
            }
            onError {
                bulletFrameBook.value = null
            }
        })
    }

    /**
     * 添加小说到书架
     */
    fun addBookshelf(bookId: Int, onFinish: () -> Unit = {}) {
        apiRequest({
            onRequest {
                service.addBookshelf(
                    buildRequestBody(JsonObject().apply {
                        // The request body is JSON of the form {"novelId": bookId}. onFinish runs
                        // only after a successful response.
                        addProperty("novelId", bookId)
                    })
                )
            }
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.already_add_bookshelf))
                onFinish()
            }
        })
    }

    /**
     * 自动订购
     * add true：订购
     * add false：取消订购
     */
    fun automaticPurchase(bookId: Int, add: Boolean) {
        // Adding auto-buy shows no message. Only removal shows a success toast.
        if (add) {
            apiRequest({
                onRequest {
                    service.addAutoBuyf(bookId)
                }
                onResponse {
                }
            })
        } else {
            apiRequest({
                onRequest {
                    service.removeAutoBuyf(bookId)
                }
                onResponse {
                    ToastShow.success(content = MyApplication.mContext.getString(R.string.remove_automatic_purchase))
                }
            })
        }

    }

    /**
     * 购买章节
     */
    fun buy(novelId: Int, ids: List<Int>) {
        apiRequest({
            onRequest {

                service.buy(
                    novelId, buildRequestBody(JsonObject().apply {
                        // The ids are sent under "ids" as a JSON array. An empty list sends an
                        // empty array.
                        add("ids", JsonArray().apply {
                            ids.forEach {
                                add(it)
                            }
                        })
                    })
                )
            }
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.successful_purchase))
                // The chapter list is reloaded so the newly bought chapters show their new state,
                // and the tag tells other listeners that the purchase finished.
                getChapterContents()
                sendTag("OnUserchapterPurchaseCompleted")
                //购买完成任务
                AppWelfareTaskAssistant().missionAccomplished(this@ReadViewModel, 3)
                //重新请求用户信息
                getUser()
            }
        })
    }


    /**
     * 获取用户信息
     */
    fun getUser() {
        apiRequest({
            onRequest {
                service.getUserInformation()
            }
            onResponse {
                // The user is saved before the tag is sent, so listeners that react to the tag
                // read the new user. When data is null, nothing is stored and no tag is sent.
                it.data?.let { user ->
                    MMKVUtils.setUser(user)
                    sendTag("OnUserRefreshComplete")
                }
            }
        })
    }
}
