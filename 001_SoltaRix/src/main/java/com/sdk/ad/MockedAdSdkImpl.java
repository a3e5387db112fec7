/*
 * Stands in for an ad source with no usable SDK. Each load and request path calls the given
 * listener's onError at once, inside the call, with -1 and a request built from the config, while
 * init and destroy do nothing.
 */
package com.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.sdk.ad.base.AbstractBaseSdkImp;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;

import android.app.Activity;

/**
 * 未接入（或未能加载）的广告源：每个请求都以错误回调，请求流程据此换下一个广告源。
 */
public class MockedAdSdkImpl extends AbstractBaseSdkImp {
    /**
     * This differs from the -277 the base class uses for unsupported ad types, so a listener can
     * tell a missing SDK from an unsupported position type.
     */
    public static final int ERROR_NO_SDK = -1;
    public static final String MSG_NO_SDK = "广告源未接入";

    @Override
    public void init(Context context, AdAppConfigBase appConfig, IFileProviderImpl fileProvider) {
    }

    @Override
    public int getAdRenderType(AdSourceConfigBase config) {
        return 1;
    }

    /**
     * With a null listener the failure is reported to nobody, and the state listener is never
     * called.
     */
    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdViewListener viewListener, IAdStateListener stateListener) {
        if (viewListener != null) {
            viewListener.onError(buildAdRequestNative(config), ERROR_NO_SDK, MSG_NO_SDK);
        }
    }

    /**
     * nextConfig and nextImpl are ignored, and only dataListener hears the error.
     */
    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdSourceConfigBase nextConfig, IAdSdkImplement nextImpl,
                       IAdDataListener dataListener) {
        if (dataListener != null) {
            dataListener.onError(buildAdRequestNative(config), ERROR_NO_SDK, MSG_NO_SDK);
        }
    }

    /**
     * Overrides the base default so that jump ads report -1 instead of -277.
     */
    @Override
    public void loadJumpAd(Activity activity, AdSourceConfigBase config, IJumpAdDataListener dataListener) {
        if (dataListener != null) {
            dataListener.onError(buildAdRequestNative(config), ERROR_NO_SDK, MSG_NO_SDK);
        }
    }

    /**
     * Splash failures go to the state listener, because it is the only callback this method
     * receives.
     */
    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase config, ViewGroup container, ISplashAdStateListener stateListener) {
        if (stateListener != null) {
            stateListener.onError(buildAdRequestNative(config), ERROR_NO_SDK, MSG_NO_SDK);
        }
    }

    @Override
    public void requestInterstitialAd(Activity activity, AdSourceConfigBase config, IInterstitialAdDataInnerListener dataListener,
                                      IAdStateListener stateListener) {
        if (dataListener != null) {
            dataListener.onError(buildAdRequestNative(config), ERROR_NO_SDK, MSG_NO_SDK);
        }
    }

    @Override
    public void destroy() {
    }
}
