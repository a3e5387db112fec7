/*
 * Turns a native interstitial ad load into binders through CSJNativeAdDataBinder, using this
 * listener's config, and passes them to the data listener as native render data. A null or empty
 * list becomes error -2 "no data", and SDK errors are forwarded with their own code. With no data
 * listener, every callback is dropped.
 */
package com.sdk.ad.csj.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.csj.parser.CSJNativeAdDataBinder;

import java.util.List;

public class CSJInterstitialAdNativeAdListener extends BaseAdListener implements TTAdNative.NativeAdListener {
    public IInterstitialAdDataInnerListener dataListener;

    public CSJInterstitialAdNativeAdListener(IInterstitialAdDataInnerListener iInterstitialAdDataInnerListener, AdSourceConfigBase adSourceConfigBase) {
        super(adSourceConfigBase);
        this.dataListener = iInterstitialAdDataInnerListener;
    }

    @Override
    public void onError(int code, String message) {
        if (this.dataListener != null) {
            this.dataListener.onError(this, code, message);
        }
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        if (this.dataListener != null) {
            if (list != null && list.size() > 0) {
                this.dataListener.onNativeRenderDataLoaded(this, CSJNativeAdDataBinder.createBinders(list, this.config));
            } else {
                this.dataListener.onError(this, -2, "no data");
            }
        }
    }
}
