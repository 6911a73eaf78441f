/*
 * Shows one theme that a subclass supplies and lets the user apply it. onCreate runs the
 * onPreCreate hook, inflates the detail layout, asks getThemeModel for the theme, fills the title
 * and apply button, then calls onLoaded. A click on apply reaches applyTheme, which asks
 * ThemeUtils whether the launcher is installed and starts either the launcher or its store page.
 * In both cases the activity is started for a result under REQUEST_APPLY.
 */
package com.welrovan.smart.android.theme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrovan.smart.android.theme.utils.ThemePojo;
import com.welrovan.smart.android.theme.utils.ThemeUtils;

public abstract class BaseThemeDetailActivity extends Activity {
    public static final String EXTRA_THEME_PACKAGE = "theme_package";
    protected static final int REQUEST_APPLY = 66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before setContentView, so an override can't reach this
        // screen's views.
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_details);
        final ThemePojo theme = getThemeModel();
        TextView title = findViewById(R.id.title_detail);
        View apply = findViewById(R.id.item_btn);
        // A null theme shows the empty-themes text and hides apply, so applyTheme never sees null.
        if (theme == null) {
            title.setText(R.string.empty_themes);
            apply.setVisibility(View.GONE);
        } else {
            title.setText(theme.getName());
            apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyTheme(theme);
                }
            });
        }
        onLoaded();
    }

    // Starts the launcher with this theme, or its store page when it is not installed.
    private void applyTheme(ThemePojo theme) {
        Intent intent;
        if (ThemeUtils.get().isLauncherInstalled(this)) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage(ThemeUtils.LAUNCHER_PACKAGE);
            intent.putExtra(EXTRA_THEME_PACKAGE, theme.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + ThemeUtils.LAUNCHER_PACKAGE));
        }
        startActivityForResult(intent, REQUEST_APPLY);
    }

    protected void onPreCreate(Bundle savedInstanceState) {
    }

    protected abstract ThemePojo getThemeModel();

    protected abstract void onLoaded();
}
