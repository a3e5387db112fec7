/*
 * Base for ad source implementations. It builds a fallback request object from a config and gives
 * default jump-ad and interstitial handlers that fail at once with -277.
 */
package com.sdk.ad.base;

import android.app.Activity;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;

/**
 * 广告源接入的基类：不支持跳转类广告或插屏广告的广告源直接回调 -277。
 */
public abstract class AbstractBaseSdkImp implements IAdSdkImplement {

    /**
     * The request a source reports when it has no ad object of its own, e.g. for an error.
     */
    public IAdRequestNative buildAdRequestNative(final AdSourceConfigBase config) {
        // The config is captured and read on every call, so later changes to it show through, and
        // a null config gives empty strings for all three ids.
        return new IAdRequestNative() {
            @Override
            public String getAdProvider() {
                return config == null ? "" : config.getAdProvider();
            }

            @Override
            public String getCodeId() {
                return config == null ? "" : config.getCodeId();
            }

            @Override
            public String getSceneId() {
                return config == null ? "" : config.getSceneId();
            }

            @Override
            public INativeAd getNativeAd() {
                // No ad object exists here, so callers must handle a null native ad.
                return null;
            }

            @Override
            public String toString() {
                return "AdRequest{" + getAdProvider() + ", " + getCodeId() + ", " + getSceneId() + "}";
            }
        };
    }

    /**
     * A source that supports jump ads must override this. The default reports the error
     * synchronously and does nothing when the listener is null.
     */
    @Override
    public void loadJumpAd(Activity activity, AdSourceConfigBase config, IJumpAdDataListener dataListener) {
        if (dataListener != null) {
            dataListener.onError(buildAdRequestNative(config), -277, "不支持的AdPosType");
        }
    }

    /**
     * stateListener is not called, and only dataListener hears -277.
     */
    @Override
    public void requestInterstitialAd(Activity activity, AdSourceConfigBase config, IInterstitialAdDataInnerListener dataListener,
                                      IAdStateListener stateListener) {
        if (dataListener != null) {
            dataListener.onError(buildAdRequestNative(config), -277, "不支持的AdPosType");
        }
    }
}
