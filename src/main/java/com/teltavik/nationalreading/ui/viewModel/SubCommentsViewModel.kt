/*
 * Loads paged replies under one parent comment of a book, and posts a new reply to that comment.
 * Both methods read bookData and commentData, which the caller must fill first. getComments
 * publishes each page to commentDataS and, only for page 1, sets loadingStatus. postComment sends
 * a JSON body that addresses the reply to the parent comment's author.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.CommentBase
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.widget.ToastShow

class SubCommentsViewModel : RequestViewModel() {

    /**
     * Supplies the novelId that both requests need.
     */
    val bookData = MutableLiveData<BookDetailsBase>()

    /**
     * The parent comment, whose commentId is sent as pId.
     */
    var commentData = MutableLiveData<CommentBase>()
    /**
     * Holds the latest page of replies, or null after a failed request.
     */
    var commentDataS = MutableLiveData<PagingBase<CommentBase>>()


    /**
     * 获取二级评论
     */
    fun getComments(page: Int) {
        // Without a book or parent comment, the method warns and returns without sending a
        // request.
        if (bookData.value == null) {
            ToastShow.warn(content = MyApplication.mContext.getString(R.string.abnormal_data))
            return
        }
        if (commentData.value == null) {
            ToastShow.warn(content = MyApplication.mContext.getString(R.string.abnormal_data))
            return
        }
        // Runs without a dialog, so paging and pull-to-refresh show no modal spinner.
        apiRequest({
            onRequest {
                service.getComments(
                    bookData.value!!.novelId,
                    page,
                    pId = commentData.value!!.commentId
                )
            }
            onResponse {
                commentDataS.value = it.data
                // Only the first page sets loadingStatus; later pages leave it unchanged.
                if (page == 1) {
                    // A null page or an empty list gives 3, and any non-empty list gives 4.
                    loadingStatus.value = if (it.data == null || it.data!!.list.isEmpty()) {
                        3
                    } else {
                        4
                    }
                }
            }
            onError {
                commentDataS.value = null
                if (page == 1) {
                    // A RequestException gives 2, and any other error gives 1.
                    loadingStatus.value = when (it) {
                        is RequestException -> {
                            2
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
            // Sets both list flags back to true once the request ends.
            onFinally {
                this@SubCommentsViewModel.pullDownRefresh.value = true
                this@SubCommentsViewModel.pullUpLoading.value = true
            }
        }, showDialog = false)
    }

    /**
     * 发表评论
     */
    fun postComment(content: String, onSuccess: () -> Unit = {}) {
        // If no parent comment is set, nothing is sent and onSuccess is not called.
        commentData.value?.let {
            apiRequest({
                onRequest {
                    val json = JsonObject()
                    // Needs bookData to be set, or this non-null assertion throws.
                    json.addProperty("novelId", bookData.value!!.novelId)
                    json.addProperty("repUserId", it.userId)
                    json.addProperty("repUserName", it.userName)
                    json.addProperty("content", content)
                    json.addProperty("pId", it.commentId)
                    service.postComment(buildRequestBody(json))
                }
                onResponse {
                    // The caller's callback runs only on a successful response.
                    onSuccess()
                }
            })
        }

    }
}
