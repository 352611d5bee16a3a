/*
 * Holds a login reply: a status code, an expiry string and the session token.
 */
package com.teltavik.nationalreading.base

data class LoginBase(
    var code: Int,
    var expire: String,
    var token: String
)
