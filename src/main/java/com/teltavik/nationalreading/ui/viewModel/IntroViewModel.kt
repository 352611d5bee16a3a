/*
 * Empty subclass of RequestViewModel; it declares no members or behavior of its own.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.teltavik.nationalreading.http.RequestViewModel

class IntroViewModel : RequestViewModel()
