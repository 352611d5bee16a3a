/*
 * Declares a request view model with no members of its own beyond RequestViewModel.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.teltavik.nationalreading.http.RequestViewModel

class CustomBackgroundViewModel :RequestViewModel() {
}
