/*
 * Holds the launcher's package name and one shared instance that asks the package manager whether
 * that launcher is installed.
 */
package com.welrovan.smart.android.theme.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ThemeUtils {
    public static final String LAUNCHER_PACKAGE = "com.welrovan.smart.android.launcher";
    private static final ThemeUtils INSTANCE = new ThemeUtils();

    public static ThemeUtils get() {
        return INSTANCE;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that case returns
     * false.
     */
    public boolean isLauncherInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(LAUNCHER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
