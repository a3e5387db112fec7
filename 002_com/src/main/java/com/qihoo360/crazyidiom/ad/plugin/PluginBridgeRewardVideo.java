/*
 * Exposes the plugin's reward-video object, stored under adNative in the load event's map, through
 * the ad library's video interface. It calls same-named methods on that object by reflection.
 * Methods are looked up again on every call, and any failure is swallowed, so the boolean queries
 * then answer false.
 */
package com.qihoo360.crazyidiom.ad.plugin;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.ad.base.interfaces.IRewardVideoNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IRewardVideoAdStateListener;

import java.lang.reflect.Method;
import java.util.Map;

class PluginBridgeRewardVideo implements IRewardVideoNative {
    Map nativeMap;
    IRewardVideoAdStateListener listener;
    /**
     * Also false when adNative is missing, since calling getClass on null throws inside the try.
     */
    @Override
    public boolean supportDownloadListener() {
        try {
            Object mNative = nativeMap.get("adNative");
            Class<?> clsNativeAd = mNative.getClass();
            Method mtd = clsNativeAd.getDeclaredMethod("supportDownloadListener");
            mtd.setAccessible(true);
            return (boolean) mtd.invoke(mNative);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Empty body: the given listener is neither kept nor passed to the plugin.
     */
    @Override
    public void setDownloadListener(IAdDownloadListener listener) {

    }

    /**
     * The listener is kept: PluginBridge hands it the plugin's playback events of this ad.
     */
    @Override
    public void setAdInteractionListener(IRewardVideoAdStateListener listener) {
        this.listener = listener;
    }

    /**
     * The Activity and extras are passed through unchanged; getDeclaredMethod finds only a method
     * declared on the object's own class.
     */
    @Override
    public void showVideoAd(Activity activity, Bundle extras) {
        try {
            Object mNative = nativeMap.get("adNative");
            Class<?> clsNativeAd = mNative.getClass();
            Method mtd = clsNativeAd.getDeclaredMethod("showVideoAd", Activity.class, Bundle.class);
            mtd.setAccessible(true);
            mtd.invoke(mNative, activity, extras);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean hasShown() {
        try {
            Object mNative = nativeMap.get("adNative");
            Class<?> clsNativeAd = mNative.getClass();
            Method mtd = clsNativeAd.getDeclaredMethod("hasShown");
            mtd.setAccessible(true);
            return (boolean) mtd.invoke(mNative);
        } catch (Exception e) {
            return false;
        }
    }
}
