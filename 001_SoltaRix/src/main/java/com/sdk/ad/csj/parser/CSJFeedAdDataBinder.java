/*
 * Builds binders for feed ads. Every list-level binder gets a companion detail binder over the
 * same ad, and the detail binder's constructor passes true, so detail binders never nest.
 * createBinders returns null for a null or empty list; otherwise it returns one binder per ad, in
 * order.
 */
package com.sdk.ad.csj.parser;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;

import java.util.ArrayList;
import java.util.List;

public class CSJFeedAdDataBinder extends CSJBaseAdDataBinder {

    public IAdDataBinder detailBinder;

    public CSJFeedAdDataBinder(TTNativeAd ad, AdSourceConfigBase config, boolean detailPage) {
        super(ad, config);
        // A detail-page binder gets no companion, so getDetailBinder returns null for it.
        if (!detailPage) this.detailBinder = new CSJNativeAdDetailDataBinder(ad, config);
    }

    @Override
    public IAdDataBinder getDetailBinder() {
        return detailBinder;
    }

    public static List<IAdDataBinder> createBinders(List<TTFeedAd> fads, AdSourceConfigBase config) {
        if (fads != null && fads.size() > 0) {

            List<IAdDataBinder> binders = new ArrayList<IAdDataBinder>();

            for (int i = 0; i < fads.size(); i++) {
                binders.add(new CSJFeedAdDataBinder(fads.get(i), config, false));
            }
            return binders;
        }
        // Callers must handle null as well as a non-empty list.
        return null;
    }
}
