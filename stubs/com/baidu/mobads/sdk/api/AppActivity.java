// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) landing-page Activity; the app only sets its lock-screen
// switch, kept as it is.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
    static boolean lpShowWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        lpShowWhenLocked = show;
    }
}
