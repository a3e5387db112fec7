/*
 * Builds binders for plain native ads, and CSJNativeAdListener uses it to wrap each load result.
 * Every list-level binder creates a CSJNativeAdDetailDataBinder companion over the same ad.
 * createBinders returns null for a null or empty list; otherwise it returns one binder per ad, in
 * order.
 */
package com.sdk.ad.csj.parser;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;

import java.util.ArrayList;
import java.util.List;

public class CSJNativeAdDataBinder extends CSJBaseAdDataBinder {

    public IAdDataBinder detailBinder;

    public CSJNativeAdDataBinder(TTNativeAd ad, AdSourceConfigBase config, boolean detailPage) {
        super(ad, config);
        // The detail subclass passes true here, which stops it from creating a detail binder of
        // its own.
        if (!detailPage)
            this.detailBinder = new CSJNativeAdDetailDataBinder(ad, config);
    }

    @Override
    public IAdDataBinder getDetailBinder() {
        return detailBinder;
    }

    public static List<IAdDataBinder> createBinders(List<TTNativeAd> fads, AdSourceConfigBase config) {
        if (fads != null && fads.size() > 0) {

            List<IAdDataBinder> binders = new ArrayList<IAdDataBinder>();

            for (int i = 0; i < fads.size(); i++) {
                binders.add(new CSJNativeAdDataBinder(fads.get(i), config, false));
            }
            return binders;
        }
        // Callers must handle null as well as a non-empty list.
        return null;
    }
}
