package com.qihoo360.crazyidiom.stat;

import android.content.Context;

import com.qihoo360.crazyidiom.analytics.qihoo.QihooStats;
import com.qihoo360.crazyidiom.analytics.umeng.UmengStats;
import com.qihoo360.utils.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's statistics: hands on to QDAS (QihooStats) and Umeng (UmengStats).
 */
public class StatisticsReporter {
    private static Context context;
    private static String reportId;
    private static String currentActivity;

    public static void init(Context context, boolean isDebug, String qdasKey, String umengKey, String reportId) {
        StatisticsReporter.context = context.getApplicationContext();
        StatisticsReporter.reportId = reportId;
        String channel = ChannelUtils.getChannel(context);
        QihooStats.init(context, isDebug, qdasKey, channel);
        UmengStats.init(context, isDebug, umengKey, channel);
    }

    /** An event with one value, sent with the device's report id; dropped before init. */
    public static void onEvent(String event, String value) {
        if (context == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("value", value);
        map.put("report_id", reportId);
        UmengStats.onEvent(context, event, map, 1);
    }

    /** A page (BaseActivity) was created: sent as the event "page_create" with the page's name. */
    public static void onPageCreated(String page) {
        onEvent("page_create", page);
    }

    /** The activity in front (its class name), from its onResume until its onPause. */
    public static void setCurrentActivity(String name) {
        currentActivity = name;
    }

    public static void onActivityPause() {
        currentActivity = null;
    }

    public static void onPageStart(String page) {
        if (context != null) {
            UmengStats.onPageStart(context, page);
        }
    }

    /** The page's end, with the tag its screen gives (BaseActivity.getExtraTag). */
    public static void onPageEnd(String page, String extraTag) {
        if (context != null) {
            UmengStats.onPageEnd(context, page, extraTag);
        }
    }
}
