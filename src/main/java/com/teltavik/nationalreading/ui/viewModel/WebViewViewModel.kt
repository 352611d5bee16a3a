/*
 * Adds no members, so all its behaviour comes from RequestViewModel.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.teltavik.nationalreading.http.RequestViewModel

class WebViewViewModel : RequestViewModel() {

}
