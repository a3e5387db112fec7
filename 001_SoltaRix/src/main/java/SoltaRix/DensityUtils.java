/*
 * Converts dp to pixels with display metrics that are cached on first use.
 */
package SoltaRix;

import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 */
public class DensityUtils {

    public static DisplayMetrics displayMetrics;

    public static int dpToPx(float f) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int)((f * getDisplayMetrics2().density) + 0.5F);
    }

    public static DisplayMetrics getDisplayMetrics2() {
        if (displayMetrics == null) {
            displayMetrics = AppContextHolder.getContext().getResources().getDisplayMetrics();
        }

        return displayMetrics;
    }
}
