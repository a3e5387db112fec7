package com.qihoo360.crazyidiom.stat.binder;

import android.content.Context;
import android.os.Binder;

/**
 * The host's statistics binder, handed to plugins through RePlugin.fetchBinder("main", "StatBinder").
 * It carries the host's statistics settings (the same as StatisticsReporter.init gets).
 */
public class StatBinder extends Binder {
    private Context context;
    private boolean debug;
    private String qdasKey;
    private String umengKey;
    private String reportId;

    public void init(Context context, boolean debug, String qdasKey, String umengKey, String reportId) {
        this.context = context;
        this.debug = debug;
        this.qdasKey = qdasKey;
        this.umengKey = umengKey;
        this.reportId = reportId;
    }
}
