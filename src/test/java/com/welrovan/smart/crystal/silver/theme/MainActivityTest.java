/*
 * Robolectric tests of MainActivity, each activity built with setup() through to resume. They
 * check the detail screen's views, that the ad banner follows whether the launcher package is
 * installed, which intent apply starts in each case, and how results from it are handled.
 * installLauncher adds the launcher to the shadow package manager, and the tests open a new
 * activity after it, since the banner reflects the state at creation.
 */
package com.welrovan.smart.crystal.silver.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.welrovan.smart.android.theme.BaseThemeDetailActivity;
import com.welrovan.smart.android.theme.utils.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static void installLauncher() {
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = ThemeUtils.LAUNCHER_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
    }

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void opensTheDetailScreenOfThisTheme() {
        MainActivity activity = open();
        assertEquals("Crystal Silver", ((TextView) activity.findViewById(R.id.title_detail)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_back).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_loading).getVisibility());
    }

    @Test
    public void bannerShowsOnlyWithTheLauncherInstalled() {
        assertEquals(View.GONE, open().findViewById(R.id.ad_banner).getVisibility());
        installLauncher();
        assertEquals(View.VISIBLE, open().findViewById(R.id.ad_banner).getVisibility());
    }

    @Test
    public void applyStartsTheLauncherOrItsStorePage() {
        MainActivity activity = open();
        activity.findViewById(R.id.item_btn).performClick();
        // Reads the intent and request code that applyTheme passed to startActivityForResult; 66
        // is REQUEST_APPLY.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(66, started.requestCode);
        assertEquals("market://details?id=" + ThemeUtils.LAUNCHER_PACKAGE, started.intent.getDataString());

        // Once the launcher is installed, a new activity's click targets the launcher package and
        // carries this app's package name as the theme extra.
        installLauncher();
        activity = open();
        activity.findViewById(R.id.item_btn).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(66, started.requestCode);
        assertEquals(ThemeUtils.LAUNCHER_PACKAGE, started.intent.getPackage());
        assertEquals(activity.getPackageName(),
                started.intent.getStringExtra(BaseThemeDetailActivity.EXTRA_THEME_PACKAGE));
    }

    @Test
    public void returningFromApplySometimesShowsAnInterstitial() {
        MainActivity activity = open();
        View loading = activity.findViewById(R.id.ad_loading);
        activity.findViewById(R.id.item_btn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Each of 64 results for the apply intent must hide the loading view. Across them, at
        // least one return but not every return may show an interstitial, counted by the entries
        // that showAd logs under the StartAppAd tag.
        int returns = 64;
        for (int i = 0; i < returns; i++) {
            // Set visible again before each result, so the assertion below shows that the handler
            // hid it.
            loading.setVisibility(View.VISIBLE);
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
            assertEquals(View.GONE, loading.getVisibility());
        }
        int shown = ShadowLog.getLogsForTag("StartAppAd").size();
        assertTrue("interstitials shown: " + shown, shown > 0 && shown < returns);

        loading.setVisibility(View.VISIBLE);
        // Request code 1 is not 66, so this result must leave loading visible and log no further
        // interstitial.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(shown, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
