/*
 * Parses text into numbers with a fallback value, and reads screen size and density from the
 * Context's display metrics.
 */
package com.tencent.mo2.utils;

import android.content.Context;

public class CommonUtils {

    /** Null or unparseable text gives the default. */
    public static int toIntOrDefault(String text, int defaultValue) {
        // parseInt throws NumberFormatException for null as well, so one catch covers null, text
        // like "12a" and values beyond int range.
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long toLongOrDefault(String text, long defaultValue) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Out-of-range text such as "40000" gives the default rather than wrapping.
     */
    public static short toShortOrDefault(String text, short defaultValue) {
        try {
            return Short.parseShort(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Dots per inch. */
    public static int getDisplayDensity(Context context) {
        // A dots-per-inch value such as 160 or 480, not a scale factor.
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
