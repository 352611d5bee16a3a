/*
 * Holds the two app switches, one for ads and one for sharing.
 */
package com.teltavik.nationalreading.base

data class AppParamBase(
    val adSwitch: Boolean,
    val shareSwitch: Boolean
)
