/*
 * Declares a view model that adds nothing to what it inherits from RequestViewModel.
 */
package com.teltavik.nationalreading.fragment.viewModel

import com.teltavik.nationalreading.http.RequestViewModel

class SecuritiesViewModel : RequestViewModel()
