/*
 * Stand-in for the LINE SDK's result codes (com.linecorp.linesdk.LineApiResponseCode),
 * written from this app's callers (helper/LineLoginHelper.kt, ui/activity/LoginActivity.kt); the LINE SDK is not served here.
 */
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
