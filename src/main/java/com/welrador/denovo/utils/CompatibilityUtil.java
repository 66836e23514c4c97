package com.welrador.denovo.utils;

import android.content.Context;

/**
 * Form-factor checks. A tablet is a screen whose smallest width is at least 600dp, read from the
 * current configuration (so a "sw600dp" qualifier selects it).
 */
public class CompatibilityUtil {
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }
}
