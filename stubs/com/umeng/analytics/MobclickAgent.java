// Stand-in for the Umeng analytics SDK's MobclickAgent (analytics services are not rebuilt): it takes the pages and
// events it is sent and drops them.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String event, Map<String, String> map) {
    }
}
