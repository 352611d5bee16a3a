/*
 * Stand-in for firebase-dynamic-links-ktx (com.google.firebase.dynamiclinks.ktx), written from this
 * app's callers (ui/activity/MainActivity.kt); that artifact is not served here. It hands on to
 * FirebaseDynamicLinks.getInstance() of the served firebase-dynamic-links 18.0.0.
 */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default FirebaseApp. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
