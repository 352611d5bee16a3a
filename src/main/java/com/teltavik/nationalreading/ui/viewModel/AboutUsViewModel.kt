package com.teltavik.nationalreading.ui.viewModel

import com.teltavik.nationalreading.http.RequestViewModel

/**
 * 关于我们
 */
class AboutUsViewModel : RequestViewModel() {
}
