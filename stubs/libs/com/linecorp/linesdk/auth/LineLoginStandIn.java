/*
 * Test hook of the LINE login stand-in (this package replaces the LINE SDK, which is not served
 * here). Only tests call it; nothing in the app or its start does. Left alone, every LINE login is
 * cancelled.
 *
 *   LineLoginStandIn.nextResult = LineLoginStandIn.success("U123", "Alice", "https://x/a.png", "line-token")
 *   ... the app's onActivityResult then reads that result (used up by that read) ...
 *   LineLoginStandIn.reset()   // between tests
 */
package com.linecorp.linesdk.auth;

import android.net.Uri;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.Scope;

import java.util.Collections;

public final class LineLoginStandIn {

    /** The result of the next login read by LineLoginApi.getLoginResultFromIntent; used up by it. */
    public static volatile LineLoginResult nextResult;

    private LineLoginStandIn() {
    }

    public static void reset() {
        nextResult = null;
    }

    /** A successful login with this profile (pictureUrl may be null) and access token. */
    public static LineLoginResult success(String userId, String displayName, String pictureUrl, String accessToken) {
        LineProfile profile = new LineProfile(userId, displayName,
                pictureUrl == null ? null : Uri.parse(pictureUrl), null);
        LineCredential credential = new LineCredential(
                new LineAccessToken(accessToken, 30L * 24 * 60 * 60 * 1000, System.currentTimeMillis()),
                Collections.singletonList(Scope.PROFILE));
        return new LineLoginResult(LineApiResponseCode.SUCCESS, profile, credential, LineApiError.DEFAULT);
    }

    static LineLoginResult canceled() {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, null, LineApiError.DEFAULT);
    }

    static synchronized LineLoginResult takeNextResult() {
        LineLoginResult result = nextResult;
        nextResult = null;
        return result;
    }
}
