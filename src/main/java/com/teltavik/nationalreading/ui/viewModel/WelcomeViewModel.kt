/*
 * Fetches the app parameters without a dialog, and copies the ad and share switches into
 * MyApplication's global fields.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.http.RequestViewModel

class WelcomeViewModel : RequestViewModel() {


    fun getAppParam() {
        apiRequest({
            onRequest { service.appParam() }
            onResponse {
                it.data.apply {
                    // Only a response updates these fields, so a failed request leaves the earlier
                    // values in place.
                    MyApplication.advertise = adSwitch
                    MyApplication.share = shareSwitch
                }
            }
        }, showDialog = false)
    }
}
