/*
 * Stand-in for the LINE SDK's user profile (com.linecorp.linesdk.LineProfile),
 * written from this app's callers (helper/LineLoginHelper.kt, ui/activity/LoginActivity.kt); the LINE SDK is not served here.
 */
package com.linecorp.linesdk;

import android.net.Uri;

import androidx.annotation.Nullable;

public class LineProfile {

    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;
    /**
     * Never returned here; the SDK's LineProfile gives it through getStatusMessage().
     */
    private final String statusMessage;

    public LineProfile(String userId, String displayName, Uri pictureUrl, String statusMessage) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.statusMessage = statusMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Null when the user has no picture (nullable, as the SDK declares it). */
    @Nullable
    public Uri getPictureUrl() {
        return pictureUrl;
    }
}
