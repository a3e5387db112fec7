/*
 * Takes each stat event of the ad plugin, a name plus a map, and turns it into calls on the ad
 * library's listeners. Each event gets a fresh request object over its map. Load events wrap the
 * map in an ad object. Later state events are routed by which constructor built the bridge. The
 * reward-video path keeps the last loaded video so that its own listener receives playback events.
 */
package com.qihoo360.crazyidiom.ad.plugin;

import com.qihoo.plugin.advertising.listener.AdAllStatListener;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;
import com.sdk.ad.base.listener.IRewardVideoDataListener;

import java.util.Map;

/**
 * The stat listener that the host gives AdSourceManager for an interstitial or a reward video. It hands
 * each stat event on to the host's listeners: the ad object under "adNative" as a
 * PluginBridgeInterstitial or PluginBridgeRewardVideo over the event's map, the event's provider, code
 * id and scene as a PluginBridgeHolder. A video's playback events go to the listener set on its bridge.
 */
public class PluginBridge implements AdAllStatListener {
    /**
     * Set only by the interstitial constructor; when non-null it receives errors ahead of the
     * reward-video listener.
     */
    private IInterstitialAdDataListener interstitialListener;
    /**
     * Non-null marks an interstitial bridge: every event not matched in onStat then goes to
     * onInterstitialState.
     */
    private IAdStateListener stateListener;
    private IRewardVideoDataListener rewardVideoListener;
    /**
     * The last video from onRewardVideoAdLoad. A newer load replaces it, so playback events then
     * reach only the newest video's listener.
     */
    private PluginBridgeRewardVideo rewardVideo;

    public PluginBridge(IInterstitialAdDataListener interstitialListener, IAdStateListener stateListener) {
        this.interstitialListener = interstitialListener;
        this.stateListener = stateListener;
    }

    public PluginBridge(IRewardVideoDataListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    /**
     * Event names are matched exactly, case included. Error and load events are handled first. Any
     * other event goes to the interstitial listener when one is set, or else to the video's
     * listener. It is dropped while no video is loaded or the video has no listener yet.
     */
    @Override
    public void onStat(String event, Map<String, Object> params) {
        PluginBridgeHolder holder = new PluginBridgeHolder();
        holder.params = params;
        // an interstitial's failure without a request leaves the keys out: the adapters then give ""
        IAdRequestNative request = params.containsKey("adProveder") ? holder : null;
        // The map must hold error_code as an Integer and error_msg as a String, or these casts
        // throw ClassCastException.
        if ("onError".equals(event)) {
            int errCode = (Integer) params.get("error_code");
            String errMsg = (String) params.get("error_msg");
            if (interstitialListener != null) {
                interstitialListener.onError(request, errCode, errMsg);
            } else {
                rewardVideoListener.onError(request, errCode, errMsg);
            }
        } else if ("onAdLoaded".equals(event)) {
            PluginBridgeInterstitial interstitial = new PluginBridgeInterstitial();
            interstitial.nativeMap = params;
            interstitialListener.onAdLoaded(request, interstitial);
        } else if ("onRewardVideoAdLoad".equals(event)) {
            // CustomVideoAdStateListener reports a cached video under this name
            rewardVideo = new PluginBridgeRewardVideo();
            rewardVideo.nativeMap = params;
            rewardVideoListener.onRewardVideoCached(request, rewardVideo);
        } else if (stateListener != null) {
            onInterstitialState(event, request);
        } else if (rewardVideo != null && rewardVideo.listener != null) {
            onRewardVideoState(event, request, rewardVideo.listener, params);
        }
    }

    /**
     * Interstitial events carry no ad object, so null is passed as the second argument. The click
     * event is spelled onADClicked here, unlike the video's onAdClick.
     */
    private void onInterstitialState(String event, IAdRequestNative request) {
        switch (event) {
            case "onAdShow":
                stateListener.onAdShow(request, null);
                break;
            case "onADClicked":
                stateListener.onADClicked(request, null);
                break;
            case "onAdCreativeClick":
                stateListener.onAdCreativeClick(request, null);
                break;
            case "onAdClosed":
                stateListener.onAdClosed(request, null);
                break;
            case "onDetailShow":
                stateListener.onDetailShow(request, null);
                break;
            case "onDetailClick":
                stateListener.onDetailClick(request, null);
                break;
            case "onIconClick":
                stateListener.onIconClick(request, null);
                break;
            default:
                break;
        }
    }

    /**
     * Unknown names fall through to default and are ignored, as in onInterstitialState.
     */
    private static void onRewardVideoState(String event, IAdRequestNative request, IRewardVideoAdStateListener listener,
                                           Map<String, Object> params) {
        switch (event) {
            case "onAdShow":
                listener.onAdShow(request);
                break;
            case "onAdClick":
                listener.onAdClick(request);
                break;
            case "onVideoComplete":
                listener.onVideoComplete(request);
                break;
            case "onSkippedVideo":
                listener.onSkippedVideo(request);
                break;
            case "onReward":
                // rewardVerify is read from this event's own map, not from the map captured at
                // load.
                listener.onReward(request, (Boolean) params.get("rewardVerify"));
                break;
            case "onAdClose":
                listener.onAdClose(request);
                break;
            default:
                break;
        }
    }
}
