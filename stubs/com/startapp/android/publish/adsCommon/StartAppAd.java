// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): an interstitial that loads
// at once, with no network, and only logs when it is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        if (StartAppSDK.initialized) {
            listener.onReceiveAd(new Ad());
        } else {
            listener.onFailedToReceiveAd(new Ad());
        }
    }

    public void showAd() {
        Log.i("StartAppAd", "interstitial shown");
    }
}
