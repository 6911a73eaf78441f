/*
 * Shows a theme detail screen with ads. getThemeModel hides the back button, shows a loading
 * spinner, hides the banner when no launcher is installed, and returns the locally stored theme,
 * or null if reading it throws. onLoaded hides the spinner again. When the apply request returns,
 * showAds may load an interstitial, and the spinner is hidden once that load succeeds or fails.
 * The shared `loading` field is re-fetched before each use.
 */
package com.welrovan.smart.crystal.silver.theme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrovan.smart.android.theme.BaseThemeDetailActivity;
import com.welrovan.smart.android.theme.utils.LocalThemeManager;
import com.welrovan.smart.android.theme.utils.ThemePojo;
import com.welrovan.smart.android.theme.utils.ThemeUtils;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Random;

public class MainActivity extends BaseThemeDetailActivity {
    /**
     * Created on the first showAds call and reused for later loads.
     */
    private StartAppAd interstitialAd;

    @Override
    protected void onLoaded() {
        loading = findViewById(R.id.ad_loading);
        loading.setVisibility(View.GONE);
    }

    @Override
    protected ThemePojo getThemeModel() {
        findViewById(R.id.btn_back).setVisibility(View.INVISIBLE);
        loading = findViewById(R.id.ad_loading);
        // Stays visible until onLoaded or an ad callback hides it.
        loading.setVisibility(View.VISIBLE);
        initBanner();
        ThemePojo pojo = null;
        try {
            pojo = LocalThemeManager.getMyTheme(getApplicationContext());
        } catch (Exception e) {

        }
        return pojo;
    }

    /**
     * Reassigned in onLoaded, getThemeModel and onActivityResult, so the ad callbacks hide
     * whichever view was fetched last.
     */
    private View loading;

    private void showAds() {
        if (interstitialAd == null) {
            interstitialAd = new StartAppAd(this);
        }
        // Both outcomes hide the spinner, so it does not stay visible after a failed load.
        interstitialAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad pAd) {
                loading.setVisibility(View.GONE);
                interstitialAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad pAd) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the apply request is handled; on return, half the time an interstitial is loaded,
        // otherwise the spinner is simply hidden.
        if(requestCode == REQUEST_APPLY) {
            loading = findViewById(R.id.ad_loading);
            if(new Random().nextBoolean()) {
                showAds();
            } else {
                loading.setVisibility(View.GONE);
            }
        }
    }

    private void initBanner() {
        Banner banner = findViewById(R.id.ad_banner);
        // The banner is kept only when ThemeUtils reports the launcher as installed.
        if (!ThemeUtils.get().isLauncherInstalled(getApplicationContext())) {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        StartAppSDK.init(MainActivity.this, "YOUR_STARTAPP_APP_ID", true);
    }
}
