/*
 * Wraps a template interstitial express ad and also acts as its interaction listener, so SDK
 * callbacks arrive here. On render success or failure it first posts message 801 carrying this
 * object to the shared handler in CSJInterstitialAdExpressAdListener, then reports the ad as
 * loaded or failed to the data listener. Show, click and dismiss events go to the state listener
 * along with the request object.
 */
package com.sdk.ad.csj.bean;

import SoltaRix.ActivityContextHelper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.csj.listener.CSJInterstitialAdExpressAdListener;

public class CSJTemplateInterstitialAdNative implements IInterstitialAdNative, TTNativeExpressAd.AdInteractionListener {
    public final IAdRequestNative adRequest;
    public final IInterstitialAdDataInnerListener dataListener;
    public final TTNativeExpressAd expressAd;
    public final IAdStateListener stateListener;

    public CSJTemplateInterstitialAdNative(IAdRequestNative iAdRequestNative, TTNativeExpressAd nativeExpressAd, IInterstitialAdDataInnerListener iInterstitialAdDataInnerListener, IAdStateListener iAdStateListener) {
        this.adRequest = iAdRequestNative;
        this.expressAd = nativeExpressAd;
        this.dataListener = iInterstitialAdDataInnerListener;
        this.stateListener = iAdStateListener;
    }

    @Override
    public void destroy() {
        this.expressAd.destroy();
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The click type from the SDK is not passed on; only the view is forwarded.
        this.stateListener.onADClicked(this.adRequest, view);
    }

    @Override
    public void onAdDismiss() {
        // Dismiss has no view to report, so null is passed.
        this.stateListener.onAdClosed(this.adRequest, null);
    }

    @Override
    public void onAdShow(View view, int type) {
        this.stateListener.onAdShow(this.adRequest, view);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // Report the finished render to the express ad listener's handler
        Message obtain = Message.obtain(CSJInterstitialAdExpressAdListener.handler, 801, this);
        obtain.sendToTarget();
        this.dataListener.onError(this.adRequest, code, msg);
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
        // Posted before the data listener is told, as on the failure path, so the handler receives
        // this ad whether or not rendering worked.
        Message obtain = Message.obtain(CSJInterstitialAdExpressAdListener.handler, 801, this);
        obtain.sendToTarget();
        this.dataListener.onAdLoaded(this.adRequest, this);
    }

    @Override
    public void show(Activity activity, Bundle bundle) {
        // A null or finishing activity makes show do nothing, with no error reported.
        if (activity != null && !activity.isFinishing()) {
            this.expressAd.showInteractionExpressAd(ActivityContextHelper.getActivity(activity));
        }
    }
}
