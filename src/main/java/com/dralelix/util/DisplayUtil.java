/*
 * Converts dp to pixels and reads the screen size, both from the context's display metrics.
 */
package com.dralelix.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * The screen's width and height in pixels.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Under the tests' w360dp-h640dp-xxhdpi configuration this gives 1080 by 1920.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * dp to pixels by the screen's density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        // Math.round rounds halves up: 50 dp at density 3.0 gives 150 px, and 0.5 dp at density
        // 3.0 gives 1.5, which becomes 2.
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
