/*
 * Adds statistics to the listener proxy. Show and click callbacks bump AdStatCounter for the
 * request's code id. Every overridden callback sends a named event to AdEventReporter before
 * forwarding to the parent's listener slots. Click callbacks call dismiss() first, then count and
 * report. Detail, icon and close events are reported but not counted.
 */
package com.sdk.ad.manager.listener;

import SoltaRix.AdEventReporter;
import SoltaRix.AdStatCounter;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;

public class BaseAdWholeListenerWrapper extends IAdWholeListenerProxy {

    public BaseAdWholeListenerWrapper() {
        super();
    }

    /**
     * Counting and reporting run before super, so a null request throws at getCodeId and the
     * forwarded listener is never called.
     */
    @Override
    public void onAdShow(IAdRequestNative gmAdRequestNative) {
        // 统计类型：1 展示，2 点击
        AdStatCounter.getInstance().record(gmAdRequestNative.getCodeId(), 1);
        AdEventReporter.report("show", gmAdRequestNative);
        super.onAdShow(gmAdRequestNative);
    }

    @Override
    public void onAdShow(IAdRequestNative gmAdRequestNative, View view) {
        AdStatCounter.getInstance().record(gmAdRequestNative.getCodeId(), 1);
        AdEventReporter.report("show", gmAdRequestNative);
        super.onAdShow(gmAdRequestNative, view);
    }

    /**
     * Detail show is only reported, because the counter keeps just the show and click types.
     */
    @Override
    public void onDetailShow(IAdRequestNative gmAdRequestNative, View view) {
        AdEventReporter.report("detail_show", gmAdRequestNative);
        super.onDetailShow(gmAdRequestNative, view);
    }

    @Override
    public void onIconClick(IAdRequestNative gmAdRequestNative, View view) {
        AdEventReporter.report("icon_click", gmAdRequestNative);
        super.onIconClick(gmAdRequestNative, view);
    }

    /**
     * All four click callbacks share this order: dismiss, count as type 2, report "click", then
     * forward. Super sends this one to splashListener, the view form and onAdCreativeClick to
     * statListener, and onAdClick to jumpAdStateListener.
     */
    @Override
    public void onADClicked(IAdRequestNative gmAdRequestNative) {
        dismiss();
        AdStatCounter.getInstance().record(gmAdRequestNative.getCodeId(), 2);
        AdEventReporter.report("click", gmAdRequestNative);
        super.onADClicked(gmAdRequestNative);
    }

    @Override
    public void onADClicked(IAdRequestNative gmAdRequestNative, View view) {
        dismiss();
        AdStatCounter.getInstance().record(gmAdRequestNative.getCodeId(), 2);
        AdEventReporter.report("click", gmAdRequestNative);
        super.onADClicked(gmAdRequestNative, view);
    }

    /**
     * Close is reported but not counted, both here and in the view form onAdClosed below.
     */
    @Override
    public void onAdClose(IAdRequestNative gmAdRequestNative) {
        AdEventReporter.report("close", gmAdRequestNative);
        super.onAdClose(gmAdRequestNative);
    }

    @Override
    public void onDetailClick(IAdRequestNative gmAdRequestNative, View view) {
        AdEventReporter.report("detail_click", gmAdRequestNative);
        super.onDetailClick(gmAdRequestNative, view);
    }

    @Override
    public void onAdClick(IAdRequestNative gmAdRequestNative) {
        dismiss();
        AdStatCounter.getInstance().record(gmAdRequestNative.getCodeId(), 2);
        AdEventReporter.report("click", gmAdRequestNative);
        super.onAdClick(gmAdRequestNative);
    }

    @Override
    public void onAdCreativeClick(IAdRequestNative gmAdRequestNative, View view) {
        dismiss();
        AdStatCounter.getInstance().record(gmAdRequestNative.getCodeId(), 2);
        AdEventReporter.report("click", gmAdRequestNative);
        super.onAdCreativeClick(gmAdRequestNative, view);
    }

    @Override
    public void onAdClosed(IAdRequestNative gmAdRequestNative, View view) {
        AdEventReporter.report("close", gmAdRequestNative);
        super.onAdClosed(gmAdRequestNative, view);
    }
}
