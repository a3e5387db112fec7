/*
 * Turns a feed ad load into binders through CSJFeedAdDataBinder, using this listener's config, and
 * hands them to the data listener with this listener as the request. A null or empty list becomes
 * error -2 "no data". With no data listener, both loads and errors are dropped.
 */
package com.sdk.ad.csj.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.csj.parser.CSJFeedAdDataBinder;

import java.util.List;

public class CSJFeedAdListener extends BaseAdListener implements TTAdNative.FeedAdListener {
    public IAdDataListener dataListener;

    public CSJFeedAdListener(IAdDataListener iAdDataListener, AdSourceConfigBase adSourceConfigBase) {
        super(adSourceConfigBase);
        this.dataListener = iAdDataListener;
    }

    @Override
    public void onError(int code, String message) {
        if (this.dataListener != null) {
            this.dataListener.onError(this, code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (this.dataListener != null) {
            if (list == null || list.size() <= 0) {
                this.dataListener.onError(this, -2, "no data");
                return;
            }
            this.dataListener.onAdLoad(this, CSJFeedAdDataBinder.createBinders(list, this.config));
        }
    }
}
