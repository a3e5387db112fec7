/*
 * Forwards show and destroy to the plugin's ad object, stored under adNative in the load event's
 * map. It calls that object's methods by reflection and prints any failure instead of throwing.
 */
package com.qihoo360.crazyidiom.ad.plugin;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.ad.base.interfaces.IInterstitialAdNative;

import java.lang.reflect.Method;
import java.util.Map;

class PluginBridgeInterstitial implements IInterstitialAdNative {
    Map nativeMap;
    /**
     * Looked up on the first call and reused for later calls on this same ad.
     */
    private Method mShowMethod;
    private Method mDestroyMethod;

    @Override
    public void show(Activity activity, Bundle params) {
        try {
            Object mNative = nativeMap.get("adNative");
            Class<?> clsNativeAd = mNative.getClass();
            if (mShowMethod == null) {
                // getDeclaredMethod searches only the ad object's own class, not its superclasses;
                // setAccessible allows the call even if the method is not public.
                mShowMethod = clsNativeAd.getDeclaredMethod("show", Activity.class, Bundle.class);
                mShowMethod.setAccessible(true);
            }
            mShowMethod.invoke(mNative, activity, params);
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            Object mNative = nativeMap.get("adNative");
            Class<?> clsNativeAd = mNative.getClass();
            if (mDestroyMethod == null) {
                mDestroyMethod = clsNativeAd.getDeclaredMethod("destroy");
                mDestroyMethod.setAccessible(true);
            }
            mDestroyMethod.invoke(mNative);
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }
}
