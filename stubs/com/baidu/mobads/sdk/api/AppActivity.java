// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) landing-page Activity; the app only sets its lock-screen
// switch, which the stand-in (it opens no landing page) takes and drops.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
    public static void canLpShowWhenLocked(boolean show) {
    }
}
