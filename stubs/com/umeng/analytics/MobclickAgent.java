// Stand-in for the Umeng analytics SDK's MobclickAgent (analytics services are not rebuilt): it keeps what it was
// sent in CALLS, one line a call.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    public static void onPageStart(String page) {
        CALLS.add("onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        CALLS.add("onPageEnd " + page);
    }

    public static void onEvent(Context context, String event, Map<String, String> map) {
        CALLS.add("onEvent " + event + " " + map);
    }
}
