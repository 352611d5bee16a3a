/*
 * Stand-in for the LINE SDK's login parameters (com.linecorp.linesdk.auth.LineAuthenticationParams),
 * written from this app's callers (helper/LineLoginHelper.kt, ui/activity/LoginActivity.kt); the LINE SDK is not served here.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.List;

public class LineAuthenticationParams {

    private LineAuthenticationParams() {
    }

    /** Takes the scopes the app asks for; with no LINE server behind the stand-in, nothing reads them. */
    public static final class Builder {

        public Builder() {
        }

        public Builder scopes(List<Scope> scopes) {
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams();
        }
    }
}
