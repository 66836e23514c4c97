package com.welrador.denovo.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen unit conversion.
 */
public class DisplayUtil {

    /**
     * Density-independent pixels to pixels for the context's display, e.g. 20 dp on a 2.0 density
     * screen gives 40 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * metrics.density;
    }
}
