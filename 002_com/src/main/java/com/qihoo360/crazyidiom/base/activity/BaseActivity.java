/*
 * Base activity that reports its page lifecycle to StatisticsReporter, under a page name that
 * subclasses may override.
 */
package com.qihoo360.crazyidiom.base.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.qihoo360.crazyidiom.stat.StatisticsReporter;

public class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsReporter.onPageCreated(getPageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current activity is recorded before the page start, using the canonical class name
        // rather than the page name.
        StatisticsReporter.setCurrentActivity(getClass().getCanonicalName());
        StatisticsReporter.onPageStart(getPageName());
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Null by default; a subclass may return a tag that is sent along with the page end.
     */
    protected String getExtraTag(){
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsReporter.onActivityPause();
        StatisticsReporter.onPageEnd(getPageName(),getExtraTag());
    }
}
