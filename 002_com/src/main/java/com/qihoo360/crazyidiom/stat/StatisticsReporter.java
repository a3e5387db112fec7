package com.qihoo360.crazyidiom.stat;

import android.content.Context;

import com.qihoo360.crazyidiom.analytics.qihoo.QihooStats;
import com.qihoo360.crazyidiom.analytics.umeng.UmengStats;
import com.qihoo360.utils.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's statistics: hands on to QDAS (QihooStats) and Umeng (UmengStats). Also read as
 * com.qihoo360.crazyidiom.statistics.StatisticsReporter.
 */
public class StatisticsReporter {
    private static Context context;
    private static String reportId;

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
}
