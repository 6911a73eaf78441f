/*
 * Builds the app's own theme from its theme_name string and the package name the app runs under.
 */
package com.welrovan.smart.android.theme.utils;

import android.content.Context;

import com.welrovan.smart.android.theme.R;

public class LocalThemeManager {
    // The theme that this app carries.
    public static ThemePojo getMyTheme(Context context) {
        return new ThemePojo(context.getString(R.string.theme_name), context.getPackageName());
    }
}
