/*
 * Turns the ad SDK's callbacks into the game's own listener calls. Each public request method
 * builds fresh adapter objects, stores the scene id and the caller's listener on them, and passes
 * them to AdSdkFacade or, wrapped in a PluginBridge, to AdSourceManager. Every adapter callback
 * builds a new AdInfo from the SDK request object plus the stored scene id and forwards it,
 * dropping the event when the caller's listener is null. Each request gets its own adapters and
 * shares no state with other requests. Reward video adds a second stage: once cached, an
 * interaction listener is attached to the native video before the caller receives it.
 */
package com.qihoo360.crazyidiom.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qihoo.plugin.advertising.manager.AdSourceManager;
import com.qihoo360.crazyidiom.ad.plugin.PluginBridge;
import com.qihoo360.utils.AppHolder;
import com.qihoo360.utils.ToastUtils;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.IRewardVideoNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;
import com.sdk.ad.base.listener.IRewardVideoDataListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;

import java.util.ArrayList;
import java.util.List;

import SoltaRix.AdSdkFacade;

/**
 * The game's ad requests. Each call makes its adapters (scene id and listener) and hands them to
 * the ad plugin: splash and view ads to AdSdkFacade, reward video and interstitial to
 * AdSourceManager through a PluginBridge.
 */
public class AdRequests {

    /**
     * 开屏广告：开屏 View 由 listener.onAdLoaded 交给调用方放入 container
     */
    public static void loadSplashAd(Context context, String sceneId, ViewGroup container, NativeAdListener listener) {
        // The adapter is filled in through its package-private fields before the facade gets a
        // reference, so no callback can see an unset sceneId.
        SplashListener splashListener = new SplashListener();
        splashListener.sceneId = sceneId;
        splashListener.listener = listener;
        // container goes to the facade unchanged; nothing in this class adds views to it.
        AdSdkFacade.loadSplashAd(context, sceneId, container, splashListener);
    }

    /**
     * 广告 View（模板广告）和它们的状态
     */
    public static void loadAd(Context context, String sceneId, AdListener listener) {
        // Load results and display events travel through two separate adapters that carry the same
        // scene id and listener, so both feed one AdListener.
        ViewListener viewListener = new ViewListener();
        viewListener.sceneId = sceneId;
        viewListener.listener = listener;
        StateListener stateListener = new StateListener();
        stateListener.sceneId = sceneId;
        stateListener.listener = listener;
        AdSdkFacade.loadAd(context, sceneId, viewListener, stateListener, null);
    }

    /**
     * 激励视频：缓存好后由 listener.onRewardVideoCached 交给调用方播放
     */
    public static void requestRewardVideoAd(Activity activity, String sceneId, RewardVideoListener listener) {
        // Only the data listener is registered now; show-time events are hooked later in
        // onRewardVideoCached, on the cached video itself.
        RewardVideoDataListener dataListener = new RewardVideoDataListener();
        dataListener.sceneId = sceneId;
        dataListener.listener = listener;
        // One-argument PluginBridge: no state listener is passed for reward video.
        AdSourceManager.getInstance().requestRewardVideoAd(activity, sceneId, new PluginBridge(dataListener));
    }

    /**
     * 插屏：加载好后由 listener.onAdLoaded 交给调用方展示
     */
    public static void requestInterstitialAd(Activity activity, String sceneId, InterstitialAdListener listener) {
        // Unlike reward video, the interstitial's state listener is handed over at request time,
        // together with the data listener, in one PluginBridge.
        InterstitialDataListener dataListener = new InterstitialDataListener();
        dataListener.sceneId = sceneId;
        dataListener.listener = listener;
        InterstitialStateListener stateListener = new InterstitialStateListener();
        stateListener.sceneId = sceneId;
        stateListener.listener = listener;
        AdSourceManager.getInstance().requestInterstitialAd(activity, sceneId, new PluginBridge(dataListener, stateListener));
    }

    /**
     开屏广告请求
     */
    static class SplashListener implements ISplashAdStateRequestListener {
        /**
         * Set by loadSplashAd right after construction and copied into every AdInfo this adapter
         * builds.
         */
        String sceneId;

        /**
         * May be null; then every splash event is dropped without notice.
         */
        NativeAdListener listener;

        /**
         * Request start is not forwarded, as NativeAdListener has no matching callback.
         */
        @Override
        public void onStartRequest(AdSourceConfigBase adSourceConfigBase) {

        }

        @Override
        public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
            // When the SDK passes no request object, provider and code id become empty strings so
            // the caller still gets the scene id.
            if (listener != null) {
                listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), errCode, errMsg);
            }
        }

        /**
         * Mapped to the same onError as a single failure, so the caller cannot tell one source
         * failing from every source failing.
         */
        @Override
        public void onAllFailed(IAdRequestNative adRequestNative, int errCode, String errMsg) {
            if (listener != null) {
                listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), errCode, errMsg);
            }
        }

        @Override
        public void onAdLoad(IAdRequestNative adRequestNative, Object obj) {
            // obj must be a View; any other type throws ClassCastException here, before the
            // listener is reached.
            View view = (View) obj;
            notifyAdLoaded(adRequestNative, view);
        }

        /**
         * Wraps the single splash view in a one-element list to fit NativeAdListener.onAdLoaded,
         * which takes a list of views.
         */
        public void notifyAdLoaded(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                List<View> viewList = new ArrayList<>();
                viewList.add(view);
                listener.onAdLoaded(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), viewList);
            }
        }

        @Override
        public void onAdShow(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        /**
         * The SDK's onADClicked is reported as onAdClick; only the spelling of the callback
         * changes.
         */
        @Override
        public void onADClicked(IAdRequestNative adRequestNative) {
            if (listener != null) {
                listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onAdTimeOver(IAdRequestNative adRequestNative) {
            if (listener != null) {
                listener.onAdTimeOver(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onAdSkip(IAdRequestNative adRequestNative) {
            if (listener != null) {
                listener.onAdSkip(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        /**
         * Dismissal reaches onAdDismissed; timeout and skip come through their own callbacks
         * above, not through this one.
         */
        @Override
        public void onADDismissed(IAdRequestNative adRequestNative) {
            if (listener != null) {
                listener.onAdDismissed(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }
    }

    /**
     * Load stage of loadAd: hands the SDK's list of template views to the caller as the same list
     * object, without copying.
     */
    static class ViewListener implements AdViewListener {
        String sceneId;

        AdListener listener;

        @Override
        public void onLoadedView(IAdRequestNative adRequestNative, List<View> list) {
            if (listener != null) {
                listener.onAdLoaded(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), list);
            }
        }

        /**
         * Load errors from here and display errors from StateListener both land in
         * AdListener.onError, with nothing marking which stage failed.
         */
        @Override
        public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
            if (listener != null) {
                listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), errCode, errMsg);
            }
        }
    }

    /**
     * Display stage of loadAd: each SDK event maps one to one onto AdListener, except the two
     * click kinds, which merge.
     */
    static class StateListener implements IAdStateListener {
        String sceneId;

        AdListener listener;

        @Override
        public void onAdShow(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
            if (listener != null) {
                listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), errCode, errMsg);
            }
        }

        /**
         * A plain click and a creative click both become onAdClick, so the caller sees one click
         * event for either kind.
         */
        @Override
        public void onADClicked(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onAdCreativeClick(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        /**
         * The chosen item's position and value are dropped; only the AdInfo reaches onDislike.
         */
        @Override
        public void onDislikeItemSelected(IAdRequestNative adRequestNative, int position, String value) {
            if (listener != null) {
                listener.onDislike(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onAdClosed(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onAdClosed(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onDetailShow(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onDetailShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onDetailClick(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onDetailClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onIconClick(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onIconClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }
    }

    /**
     * Data stage of requestRewardVideoAd; it also installs the show-stage listener once a video is
     * cached.
     */
    static class RewardVideoDataListener implements IRewardVideoDataListener {
        String sceneId;

        RewardVideoListener listener;

        @Override
        public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
            // The toast is shown before the listener check, so the player sees the failure even
            // when no listener was passed.
            ToastUtils.show(
                    AppHolder.getContext(),
                    AdResourceIds.StringIds.ad_request_error
            );
            if (listener != null) {
                listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), errCode, errMsg);
            }
        }

        /**
         * A load without a finished cache is ignored; the caller hears of the video only when
         * onRewardVideoCached fires.
         */
        @Override
        public void onRewardVideoAdLoad(IAdRequestNative adRequestNative, IRewardVideoNative rewardVideoNative) {

        }

        @Override
        public void onRewardVideoCached(IAdRequestNative adRequestNative, IRewardVideoNative rewardVideoNative) {
            // rewardVideoNative is used without a null check, so the SDK must pass a non-null
            // video here. The interaction listener is attached before the caller receives the
            // video, so events from a show started inside the caller's onRewardVideoCached are
            // already routed.
            rewardVideoNative.setAdInteractionListener(
                    new IRewardVideoAdStateListener() {
                        @Override
                        public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
                            if (listener != null) {
                                listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId), errCode, errMsg);
                            }

                        }

                        @Override
                        public void onRewardVideoAdLoad(IAdRequestNative adRequestNative) {

                            // A load signal from the interaction listener arrives as a second
                            // onRewardVideoCached with a null video, so the caller's handler must
                            // accept a null second argument.
                            if (listener != null) {
                                listener.onRewardVideoCached(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId), null);
                            }
                        }

                        @Override
                        public void onAdShow(IAdRequestNative adRequestNative) {
                            if (listener != null) {
                                listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId));
                            }

                        }

                        @Override
                        public void onAdClose(IAdRequestNative adRequestNative) {
                            if (listener != null) {
                                listener.onAdClose(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId));
                            }

                        }

                        @Override
                        public void onVideoComplete(IAdRequestNative adRequestNative) {
                            if (listener != null) {
                                listener.onVideoComplete(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId));
                            }

                        }

                        @Override
                        public void onSkippedVideo(IAdRequestNative adRequestNative) {
                            if (listener != null) {
                                listener.onSkippedVideo(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId));
                            }

                        }

                        @Override
                        public void onAdClick(IAdRequestNative adRequestNative) {
                            if (listener != null) {
                                listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId));
                            }

                        }

                        // arg1 is forwarded to onReward unchanged; this layer makes no reward
                        // decision.
                        @Override
                        public void onReward(IAdRequestNative adRequestNative, boolean arg1) {
                            if (listener != null) {
                                listener.onReward(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                                        sceneId), arg1);
                            }

                        }
                    }
            );

            // The caller receives the same object that now carries the interaction listener above.
            if (listener != null) {
                listener.onRewardVideoCached(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), rewardVideoNative);
            }
        }
    }

    /**
     * Load stage of requestInterstitialAd; its onError is the interstitial caller's only source of
     * failure reports.
     */
    static class InterstitialDataListener implements IInterstitialAdDataListener{
        String sceneId;

        InterstitialAdListener listener;

        @Override
        public void onAdLoaded(IAdRequestNative adRequestNative, IInterstitialAdNative interstitialADNative) {
            // The loaded interstitial object goes to the caller unshown; when and whether to show
            // it is up to the caller.
            if (listener != null) {
                listener.onAdLoaded(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), interstitialADNative);
            }
        }

        @Override
        public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
            if (listener != null) {
                listener.onError(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId), errCode, errMsg);
            }
        }

    }

    /**
     * Display stage of requestInterstitialAd: the same mapping as StateListener, except that
     * errors and dislike selections are not passed on.
     */
    static class InterstitialStateListener implements IAdStateListener{
        String sceneId;

        InterstitialAdListener listener;

        @Override
        public void onAdShow(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onAdShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        /**
         * Display errors are dropped. Load errors reach the listener only through InterstitialDataListener.
         */
        @Override
        public void onError(IAdRequestNative adRequestNative, int errCode, String errMsg) {
        }

        @Override
        public void onADClicked(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                // As in StateListener, plain and creative clicks both reach onAdClick.
                listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onAdCreativeClick(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onAdClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        /**
         * Dislike selections are ignored here, unlike StateListener, which reports them through
         * onDislike.
         */
        @Override
        public void onDislikeItemSelected(IAdRequestNative adRequestNative, int position, String value) {
        }

        @Override
        public void onAdClosed(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                // onAdClosed is the interstitial caller's only signal that the ad left the screen.
                listener.onAdClosed(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onDetailShow(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onDetailShow(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onDetailClick(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onDetailClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }

        @Override
        public void onIconClick(IAdRequestNative adRequestNative, View view) {
            if (listener != null) {
                listener.onIconClick(new AdInfo(adRequestNative == null ? "" : adRequestNative.getAdProvider(),
                        adRequestNative == null ? "" : adRequestNative.getCodeId(),
                        sceneId));
            }
        }
    }
}
