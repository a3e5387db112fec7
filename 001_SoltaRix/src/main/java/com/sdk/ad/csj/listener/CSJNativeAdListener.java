/*
 * Receives self-rendered native ad results and hands them to an IAdDataListener. Each SDK ad
 * becomes a CSJNativeAdDataBinder through createBinders, and the whole list goes out in one
 * onAdLoad call. SDK errors and empty results become onError calls.
 */
package com.sdk.ad.csj.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.csj.config.CSJAdSourceConfig;
import com.sdk.ad.csj.parser.CSJNativeAdDataBinder;

import java.util.List;

public class CSJNativeAdListener extends BaseAdListener implements TTAdNative.NativeAdListener {

    public IAdDataListener dataListener;

    public CSJNativeAdListener(IAdDataListener listener, CSJAdSourceConfig config) {
        super(config);
        this.dataListener = listener;
    }

    @Override
    public void onError(int code, String message) {
        if (dataListener != null)
            dataListener.onError(this, code, message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // With no dataListener nothing happens at all: no binders are built and errors are not
        // reported.
        if (dataListener != null) {
            if (ads == null || ads.size() <= 0) {
                dataListener.onError(this, -2, "no data");
                return;
            }

            // The ads list is non-empty here, so createBinders returns a list, never null; config
            // comes from BaseAdListener.
            List<IAdDataBinder> binders = CSJNativeAdDataBinder.createBinders(ads, config);

            dataListener.onAdLoad(this, binders);
        }
    }
}
