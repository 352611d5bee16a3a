/*
 * Empty view model that only inherits the shared request behaviour.
 */
package com.teltavik.nationalreading.fragment.viewModel

import com.teltavik.nationalreading.http.RequestViewModel

class CatalogsViewModel : RequestViewModel() {

}
