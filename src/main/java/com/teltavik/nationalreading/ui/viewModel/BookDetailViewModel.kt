/*
 * Backs a book detail screen. It loads the details, comments, fan ranking and popular
 * recommendations for the book in storyId, and puts each result into its own LiveData for the UI
 * to observe. Each loader reads storyId when it runs, so set storyId first. Adding or removing the
 * book from the bookshelf reloads the details after success. apiRequest, service, loadingStatus
 * and pullDownRefresh come from RequestViewModel.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.CommentBase
import com.teltavik.nationalreading.base.FansRankingBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.base.PagingBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.widget.ToastShow

class BookDetailViewModel : RequestViewModel() {
    var bookData = MutableLiveData<BookDetailsBase>()

    val commentData = MutableLiveData<PagingBase<CommentBase>>()

    val fansRankingData = MutableLiveData<List<FansRankingBase>>()

    val boutiqueExplosion = MutableLiveData<List<IndexStory>>()

    /**
     * Defaults to 0, and every loader except operateBookshelf sends it unchanged, so it must be
     * assigned before loading.
     */
    var storyId: Int = 0

    //获取书籍详情
    fun getBookDetails() {
        apiRequest({
            onRequest { service.getBookDetails(storyId) }
            onResponse {
                // Set on both the success path and the error path, so observers hear about every
                // finished detail request.
                pullDownRefresh.value = true
                if (it.data != null) {
                    bookData.value = it.data
                    // Status codes used here: 4 when data is present, 3 when the response has no
                    // data, 2 for a RequestException and 1 for any other error.
                    loadingStatus.value = 4
                } else {
                    // Null data is passed on to bookData instead of keeping the old value.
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
                pullDownRefresh.value = true
            }
        }, false)
    }

    //获取书籍评论
    fun getComments() {
        apiRequest({
            onRequest { service.getComments(storyId, 0, 0, 0, "1") }
            onResponse {
                commentData.value = it.data
            }
        }, false)
    }

    //加入书架或从书架移除
    fun operateBookshelf(bookId: Int, operate: Boolean) {
        // A true operate adds the book to the shelf and a false one removes it.
        if (operate) {
            //加入书架
            apiRequest({
                onRequest {
                    val jsonParams = JsonObject()
                    jsonParams.addProperty("novelId", bookId)
                    // Adding sends a JSON body such as {"novelId": 12}, while removing passes the
                    // id as a string.
                    val requestBody = buildRequestBody(jsonParams)
                    service.addBookshelf(requestBody)
                }
                onResponse {
                    ToastShow.success(
                        content = MyApplication.mInstance
                            .getString(R.string.successfully_joined_bookshelf)
                    )
                    // Details are fetched again so bookData shows the new bookshelf state.
                    getBookDetails()
                }
            })
        } else {
            apiRequest({
                onRequest {
                    service.removeBookshelf(bookId.toString())
                }
                onResponse {
                    ToastShow.success(
                        content = MyApplication.mContext
                            .getString(R.string.remove_bookshelf_success)
                    )
                    getBookDetails()
                }
            })
        }
    }

    //获取粉丝排行
    fun getFansRank() {
        apiRequest({
            onRequest { service.getFansRank(storyId) }
            onResponse {
                if (!it.data.isNullOrEmpty()) {
                    // Ranks are numbered from 1 in list order, so the third entry gets whichNumber
                    // 3. The items are changed in place before they are published.
                    it.data?.let { data ->
                        data.forEachIndexed { index, fansRankingBase ->
                            fansRankingBase.whichNumber = index + 1
                        }
                        fansRankingData.value = data
                    }
                } else {
                    // An empty list and a null list both publish null, not an empty list.
                    fansRankingData.value = null
                }
            }
        }, false)
    }

    //获取热门推荐
    fun boutiqueExplosion() {
        apiRequest({
            onRequest { service.getPopNovel(storyId, 6) }
            onResponse {
                // The response data is published unchanged, so it may be null.
                boutiqueExplosion.value = it.data
            }
        }, false)
    }
}
