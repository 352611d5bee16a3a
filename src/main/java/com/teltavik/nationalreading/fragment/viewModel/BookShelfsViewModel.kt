/*
 * Loads the user's bookshelf through the shared request helper and publishes the book list and a
 * numeric loading state as LiveData for a screen to observe. Removing a book sends its own request
 * and, on success, shows a toast and then calls the shelf load again, so the list reflects the
 * removal.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.BookShelfBookBase
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.widget.ToastShow

class BookShelfsViewModel : RequestViewModel() {
    val bookShelfBook = MutableLiveData<List<BookShelfBookBase>>()

    fun getBookshelf() {
        apiRequest({
            onRequest { service.getBookshelf() }
            // An empty result sets the list to null rather than to an empty list, so observers
            // must handle null.
            onResponse {
                // loading status: 3 = empty, 4 = finished
                if (it.data == null || it.data.isNullOrEmpty()) {
                    bookShelfBook.value = null
                    loadingStatus.value = 3
                } else {
                    bookShelfBook.value = it.data
                    loadingStatus.value = 4
                }
            }
            onError {
                // loading status: 2 = request error, 1 = other error
                if (it is RequestException) {
                    loadingStatus.value = 2
                } else {
                    loadingStatus.value = 1
                }
            }
            // Runs after success or error alike, setting both the pull-down and pull-up flags
            // whichever branch ran.
            onFinally {
                pullDownRefresh.value = true
                pullUpLoading.value = true
            }
        }, false)
    }

    fun removeBookshelf(bookIdS: String) {
        apiRequest({
            onRequest { service.removeBookshelf(bookIdS) }
            // No onError is set here, so a failed removal does not change loadingStatus in this
            // method.
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.remove_bookshelf_success))
                getBookshelf()
            }
        })
    }
}
