/*
 * Receives the CSJ SDK's result for an express interstitial request and turns the first ad into a
 * CSJTemplateInterstitialAdNative, which is then rendered. Errors and empty results go straight to
 * the data listener, and with no data listener the result is dropped. rendering and handler are
 * static, so every instance shares one list. The handler's removals run on the main looper.
 */
package com.sdk.ad.csj.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.csj.bean.CSJTemplateInterstitialAdNative;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles express (template) interstitial loads: the first ad is rendered, and its
 * CSJTemplateInterstitialAdNative reports the render result to the data listener. An ad is held
 * here while it renders; its render result (message 801) releases it.
 */
public class CSJInterstitialAdExpressAdListener extends BaseAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Strong references in this list keep each adNative reachable while the SDK renders it;
     * entries are added in onNativeExpressAdLoad and removed only by message 801.
     */
    public static final List<CSJTemplateInterstitialAdNative> rendering = new ArrayList<>();

    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is an Object, so List.remove(Object) is the overload chosen: the matching
            // entry is removed, not an index. Other message codes are ignored.
            if (msg.what == 801) {
                rendering.remove(msg.obj);
            }
        }
    };

    public IInterstitialAdDataInnerListener dataListener;
    public IAdStateListener stateListener;

    public CSJInterstitialAdExpressAdListener(IInterstitialAdDataInnerListener dataListener, IAdStateListener stateListener, AdSourceConfigBase config) {
        super(config);
        this.dataListener = dataListener;
        this.stateListener = stateListener;
    }

    @Override
    public void onError(int code, String message) {
        if (dataListener != null) {
            // this is reported as the request, the same object later passed with a successful
            // load.
            dataListener.onError(this, code, message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Without a data listener nothing is rendered, since neither an error nor a render result
        // could be delivered.
        if (dataListener == null) {
            return;
        }
        if (ads == null || ads.isEmpty()) {
            dataListener.onError(this, -2, "no data");
            return;
        }
        // Only the first ad is used; with three ads in the list, only ads.get(0) is wrapped and
        // rendered.
        TTNativeExpressAd expressAd = ads.get(0);
        CSJTemplateInterstitialAdNative adNative = new CSJTemplateInterstitialAdNative(this, expressAd, dataListener, stateListener);
        // The listener is set and the ad is tracked before render(), so render callbacks reach
        // adNative and it is already in the list when its 801 message is handled.
        expressAd.setExpressInteractionListener(adNative);
        rendering.add(adNative);
        expressAd.render();
    }
}
