/*
 * Fetches the bookshelf through the inherited apiRequest DSL and publishes the books and a numeric
 * loadingStatus through LiveData; removing a book shows a success toast and then reloads the
 * shelf.
 */
package com.teltavik.nationalreading.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.BookShelfBookBase
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.http.RequestException
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.http.ViewModelDsl
import com.teltavik.nationalreading.widget.ToastShow

class BookShelfViewModel : RequestViewModel() {

  val bookShelfBook = MutableLiveData<List<BookShelfBookBase>>()

  fun getBookshelf() {
    // Passes showDialog = false, whereas removeBookshelf keeps apiRequest's default.
    apiRequest<CommonResponse<List<BookShelfBookBase>>>({
      onRequest { service.getBookshelf() }
      onResponse {
        //判斷書架裡面有無書籍，並將結果傳回畫面
        if (!it.data.isNullOrEmpty()) {
          // loadingStatus ends at 4 for a non-empty list, 3 for null or empty data, 2 for a
          // RequestException and 1 for any other error.
          bookShelfBook.value = it.data
          loadingStatus.value = 4
        } else {
          bookShelfBook.value = null
          loadingStatus.value = 3
        }
      }
      onError {
        when (it) {
          //連線錯誤則顯示於畫面
          is RequestException -> loadingStatus.value = 2
          //畫面顯示無法連線
          else -> loadingStatus.value = 1
        }
      }
      onFinally {
        // Placed in onFinally so the refresh flag is set after success and error alike.
        pullDownRefresh.value = true
      }

    }, showDialog = false)
  }

  fun removeBookshelf(bookIdS: String) {
    apiRequest<CommonResponse<String>>({
      onRequest { service.removeBookshelf(bookIdS) }
      onResponse {
        val string = MyApplication.mContext.getString(R.string.remove_bookshelf_success)
        ToastShow.success(content = string)
        // Reloading refreshes both LiveData values, so removing the last book leaves loadingStatus
        // at 3.
        getBookshelf()
      }
    })
  }
}
