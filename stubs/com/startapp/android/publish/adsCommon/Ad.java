// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): a blank ad.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
