/*
 * Loads the user's automatic-purchase list, then the bookshelf, and publishes both through
 * LiveData for a screen. getAutomaticPurchase starts getBookshelf from onFinally, so the shelf
 * request follows the automatic-purchase request whether that one succeeded or not. The shelf is
 * filtered against whatever automaticPurchase holds at that moment. Adding or removing a book
 * re-runs this whole chain.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.BookShelfBookBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.widget.ToastShow

class AutomaticPurchaseViewModel : RequestViewModel() {

    val automaticPurchase = MutableLiveData<List<IndexStory>>()
    val bookshelf = MutableLiveData<List<BookShelfBookBase>>()

    fun getAutomaticPurchase() {
        apiRequest({
            onRequest { service.automaticPurchase() }
            onResponse {
                if (it.data.isNullOrEmpty())
                    // An empty list is stored as null, so observers see one "no items" state.
                    automaticPurchase.value = null
                else
                    automaticPurchase.value = it.data
            }
            onFinally { getBookshelf() }
        }, false)
    }

    private fun getBookshelf() {
        apiRequest({
            onRequest { service.getBookshelf() }
            onResponse {
                val autoList = automaticPurchase.value
                // Status 3 is set only when both lists are empty; an empty shelf alongside
                // automatic-purchase items leaves loadingStatus unchanged.
                if (it.data.isNullOrEmpty()) {
                    bookshelf.value = null
                    if (autoList.isNullOrEmpty())
                        loadingStatus.value = 3
                } else {
                    loadingStatus.value = 4
                    if (autoList.isNullOrEmpty())
                        bookshelf.value = it.data
                    else {
                        // Only keep shelf books that are not already set to automatic purchase
                        val filterList = mutableListOf<BookShelfBookBase>()
                        // Each shelf book is checked against every automatic-purchase entry by
                        // novelId. For example, automatic-purchase {7} and shelf {5, 7} give
                        // bookshelf {5}.
                        it.data?.forEach { shelf ->
                            if (!autoList.any { data ->
                                    data.novelId == shelf.novelId
                                }) {
                                filterList.add(shelf)
                            }
                        }

                        bookshelf.value = filterList
                    }
                }
            }
            onError {
                // A RequestException sets status 2; any other error sets status 1.
                if (it is RequestException)
                    loadingStatus.value = 2
                else
                    loadingStatus.value = 1
            }
            onFinally {
                // Both refresh flags are set after success and after failure alike.
                pullDownRefresh.value = true
                pullUpLoading.value = true
            }
        }, false)
    }

    fun automaticPurchase(bookId: Int, add: Boolean) {
        // On success, either branch reloads both lists; only removal shows a toast.
        if (add) {
            apiRequest({
                onRequest { service.addAutoBuyf(bookId) }
                onResponse { getAutomaticPurchase() }
            })
        } else {
            apiRequest({
                onRequest { service.removeAutoBuyf(bookId) }
                onResponse {
                    getAutomaticPurchase()
                    ToastShow.success(
                        content = MyApplication.mContext.getString(R.string.remove_automatic_purchase)
                    )
                }
            })
        }
    }
}
