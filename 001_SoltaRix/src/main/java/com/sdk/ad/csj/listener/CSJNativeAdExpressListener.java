/*
 * Handles the load result of template-rendered ("express") native ads and turns each ad into a
 * ready-to-place view for the AdViewListener. For each loaded ad it attaches interaction and
 * download listeners, calls render(), and wraps the ad's express view in a full-width,
 * horizontally centred LinearLayout. It then delivers all wrappers in one onLoadedView call.
 * Errors and empty results go to the same listener's onError. The object also acts as the
 * IAdRequestNative for these ads, giving the provider tag and the code and scene ids from config,
 * and its static accessors let helper classes read stateListener and read or set expressView.
 */
package com.sdk.ad.csj.listener;

import SoltaRix.ActivityContextHelper;
import SoltaRix.AppContextHolder;
import SoltaRix.CsjExpressAdAdapter;
import SoltaRix.DebugFlags;
import SoltaRix.ExpressDislikeListener;
import SoltaRix.ExpressDislikeListener;
import SoltaRix.ExpressDownloadListener;
import SoltaRix.AdLogger;
import SoltaRix.NativeAdFactory;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.ArrayList;
import java.util.List;

public class CSJNativeAdExpressListener implements TTAdNative.NativeExpressAdListener, IAdRequestNative {

    /**
     * Receives both the loaded views and every error; when null, results and errors are dropped
     * and loaded ads are not even rendered.
     */
    public AdViewListener adViewListener;
    public IAdStateListener stateListener;
    public AdSourceConfigBase config;
    /**
     * Written only through setExpressView; nothing in this class reads it except getExpressView.
     */
    public View expressView;

    public CSJNativeAdExpressListener(AdViewListener adViewListener, IAdStateListener stateListener, AdSourceConfigBase config) {
        this.adViewListener = adViewListener;
        this.stateListener = stateListener;
        this.config = config;
    }

    @Override
    public String getAdProvider() {
        return "csj";
    }

    @Override
    public INativeAd getNativeAd() {
        // Delegates to NativeAdFactory on every call; nothing is cached here.
        return NativeAdFactory.create(this);
    }

    @Override
    public void onError(int code, String message) {
        // SDK error codes and messages are passed through unchanged.
        if (adViewListener != null)
            adViewListener.onError(this, code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

        // Logs 0 for a null list so the size expression cannot throw.
        if (DebugFlags.enabled) AdLogger.log("[CSJNativeAdExpressListener|onNativeExpressAdLoad] size:" + (ads != null ? ads.size() : 0));

        // A null or empty list is reported as code -2, "no data", the same code the other
        // listeners use for an empty result.
        if (ads != null && ads.size() > 0) {

            if (adViewListener != null) {

                // One wrapper per ad, in the same order as the SDK list.
                List<View> adViews = new ArrayList<>();

                for (int i = 0; i < ads.size(); i++) {

                    TTNativeExpressAd ad = ads.get(i);

                    // Binding happens before render(), so the interaction and download listeners
                    // are already on the ad when rendering starts.
                    bindAdInteraction(ad);

                    ad.render();

                    View adView = ad.getExpressAdView();

                    // The wrapper is MATCH_PARENT wide with CENTER_HORIZONTAL gravity, so a
                    // narrower ad view is centred within the host's full width.
                    LinearLayout temp = new LinearLayout(adView.getContext());
                    temp.setOrientation(LinearLayout.HORIZONTAL);
                    temp.setGravity(Gravity.CENTER_HORIZONTAL);
                    temp.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    temp.addView(adView);

                    adViews.add(temp);
                }

                // A single callback carries every wrapped view, not one call per ad.
                adViewListener.onLoadedView(this, adViews);
            }
        } else {
            if (adViewListener != null)
                adViewListener.onError(this, -2, "no data");
        }
    }

    /**
     * In the non-custom branch it needs a live Activity, found from the application context; if
     * none is found, or that activity is finishing, no dislike callback is registered. The
     * custom-style branch returns early when the ad has no filter words.
     */
    public final void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        //点击不喜欢的回调
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
        } else {
            Activity activity = ActivityContextHelper.getActivity(AppContextHolder.getContext());
            if (activity == null || activity.isFinishing()) return;
            ad.setDislikeCallback(activity, new ExpressDislikeListener(this));
        }
    }

    /**
     * The interaction adapter is set on every ad; the download listener is added only when the
     * ad's interaction type is download.
     */
    public final void bindAdInteraction(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new CsjExpressAdAdapter(this, ad));

        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) return;
        //设置下载监听
        ad.setDownloadListener(new ExpressDownloadListener(this));
    }

    /**
     * Created once per listener at construction; bindDislike registers its own new
     * ExpressDislikeListener rather than this instance.
     */
    public TTAdDislike.DislikeInteractionCallback dislikeCallback = new ExpressDislikeListener(this);

    /**
     * Static accessors for helper classes; they dereference the argument, so a null listener
     * throws NullPointerException.
     */
    public static IAdStateListener getStateListener(CSJNativeAdExpressListener listener) {
        return listener.stateListener;
    }

    public static View getExpressView(CSJNativeAdExpressListener listener) {
        return listener.expressView;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static View setExpressView(CSJNativeAdExpressListener listener, View expressView) {
        listener.expressView = expressView;
        return expressView;
    }

    /**
     * Static form of the instance bindDislike, for callers that hold the listener only as an
     * argument.
     */
    public static void bindDislike(CSJNativeAdExpressListener listener, TTNativeExpressAd ad, boolean customStyle) {
        listener.bindDislike(ad, customStyle);
    }

    @Override
    public String getCodeId() {
        // A missing config yields null rather than throwing, the same as getSceneId.
        if (config == null) return null;
        return config.getCodeId();
    }

    @Override
    public String getSceneId() {
        if (config != null)
            return config.getSceneId();
        return null;
    }
}
