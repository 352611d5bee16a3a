/*
 * Exposes one mutable LiveData holding a BookDetailsBase for observers; no code here assigns it.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.http.RequestViewModel

class BookCommentsViewModel : RequestViewModel() {
    var bookData = MutableLiveData<BookDetailsBase>()

}
