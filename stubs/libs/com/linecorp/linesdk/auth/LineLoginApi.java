/*
 * Stand-in for the LINE SDK's login entry point (com.linecorp.linesdk.auth.LineLoginApi),
 * written from this app's callers (helper/LineLoginHelper.kt, ui/activity/LoginActivity.kt); the LINE SDK is not served here.
 * There is no LINE app or server behind it. getLoginIntent() makes the intent the app starts for
 * a result (action LOGIN_ACTION); whatever comes back, getLoginResultFromIntent() gives the result a test set in LineLoginStandIn.nextResult, and
 * otherwise a cancelled login.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

public class LineLoginApi {

    public static final String LOGIN_ACTION = "com.linecorp.linesdk.auth.LOGIN";

    private LineLoginApi() {
    }

    /**
     * All three arguments are ignored; the SDK builds an intent for its own login activity from
     * them.
     */
    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(LOGIN_ACTION);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        LineLoginResult result = LineLoginStandIn.takeNextResult();
        return result != null ? result : LineLoginStandIn.canceled();
    }
}
