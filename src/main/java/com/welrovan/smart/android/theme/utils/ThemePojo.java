/*
 * Immutable pair of a display name and a package name; BaseThemeDetailActivity shows the name as
 * the title and sends the package name to the launcher.
 */
package com.welrovan.smart.android.theme.utils;

public class ThemePojo {
    private final String name;
    private final String packageName;

    public ThemePojo(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
