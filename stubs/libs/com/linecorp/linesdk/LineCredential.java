/*
 * Stand-in for the LINE SDK's credential (com.linecorp.linesdk.LineCredential),
 * written from this app's callers (helper/LineLoginHelper.kt, ui/activity/LoginActivity.kt); the LINE SDK is not served here.
 */
package com.linecorp.linesdk;

import java.util.List;

public class LineCredential {

    private final LineAccessToken accessToken;
    /**
     * Never returned here, though the SDK's LineCredential offers getScopes().
     */
    private final List<Scope> scopes;

    public LineCredential(LineAccessToken accessToken, List<Scope> scopes) {
        this.accessToken = accessToken;
        this.scopes = scopes;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
