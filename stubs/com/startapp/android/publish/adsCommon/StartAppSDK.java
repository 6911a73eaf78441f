// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): remembers that it was set up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static boolean initialized;

    /**
     * Ignores appId and returnAds, which the real SDK uses.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        initialized = true;
    }
}
