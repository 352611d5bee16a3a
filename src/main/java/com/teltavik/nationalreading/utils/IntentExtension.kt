/*
 * Launches activities by reified type with extras given as pairs: both startActivity forms build
 * the Intent and delegate to withArguments, which chooses the putExtra overload from each value's
 * runtime type.
 */
package com.teltavik.nationalreading.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Starts activity T with the pairs as extras.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).withArguments(*params))
}

/**
 * Starts activity T from the fragment's host, with the pairs as extras.
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(requireContext(), T::class.java).withArguments(*params))
}

/**
 * Puts each pair into the intent as an extra of its value's type and returns the same intent. A
 * null value is stored as a null Serializable, so the key is present and reads back as null.
 */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent {
    params.forEach { (key, value) ->
        when (value) {
            // The cast selects the Serializable overload; a bare null could not do this, since it
            // would fit several overloads.
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has type ${value.javaClass.name}, which an Intent cannot hold")
        }
    }
    return this
}
