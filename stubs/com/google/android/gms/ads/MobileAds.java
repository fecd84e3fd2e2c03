// Stand-in for the ads SDK's MobileAds: keeps the app id it was initialized with; no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }

    /**
     * The SDK's MobileAds has no getAppId; this one exists only for tests.
     */
    public static String getAppId() {
        return appId;
    }
}
