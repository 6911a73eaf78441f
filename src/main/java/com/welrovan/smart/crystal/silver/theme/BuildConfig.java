package com.welrovan.smart.crystal.silver.theme;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
