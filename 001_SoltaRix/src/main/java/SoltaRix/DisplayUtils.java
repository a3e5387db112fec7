/*
 * Reads screen metrics from the context held by AppContextHolder: the longer and shorter pixel
 * sides, the configuration orientation, and the density scale.
 */
package SoltaRix;

import android.util.DisplayMetrics;

public class DisplayUtils {

    /**
     * 获取屏幕较长边的像素值。
     */
    public static int getScreenMaxSize() {
        int result = 0;
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        // On a 1080x2340 portrait screen the height wins. Equal sides fall to the else branch,
        // which returns the same number.
        if (w_screen > h_screen) {
            result = w_screen;
        } else {
            result = h_screen;
        }
        return result;
    }

    public static int getOrientation() {
        return AppContextHolder.getContext().getResources().getConfiguration().orientation;
    }

    public static int getScreenMinSize() {
        int result = 0;
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        // The mirror of getScreenMaxSize. Picking the shorter side makes the result the same in
        // either orientation.
        if (w_screen > h_screen) {
            result = h_screen;
        } else {
            result = w_screen;
        }
        return result;
    }

    public static double getDensity() {
        DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        double density = dm.density;
        return density;
    }
}
