// Stand-in for the QDAS statistics SDK's QHStatAgent (analytics services are not rebuilt): it keeps the channel.
package com.qihoo.sdk.report;

import android.content.Context;

public class QHStatAgent {
    public static String channel;

    public static void init(Context context) {
    }

    public static void setLoggingEnabled(boolean enabled) {
    }

    public static void setChannel(Context context, String channel) {
        QHStatAgent.channel = channel;
    }

    public static void onError(Context context) {
    }
}
