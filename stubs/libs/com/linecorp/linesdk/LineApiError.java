/*
 * Stand-in for the LINE SDK's error data (com.linecorp.linesdk.LineApiError),
 * written from this app's callers (helper/LineLoginHelper.kt, ui/activity/LoginActivity.kt); the LINE SDK is not served here.
 */
package com.linecorp.linesdk;

public class LineApiError {

    public static final LineApiError DEFAULT = new LineApiError(-1, "");

    private final int httpResponseCode;
    private final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
