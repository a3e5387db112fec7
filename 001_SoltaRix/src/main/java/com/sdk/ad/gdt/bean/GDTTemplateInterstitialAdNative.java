/*
 * Wraps a loaded interstitial ad so a caller can show it in an activity and release it later.
 * After the ad is shown, show registers this object for the application's activity lifecycle
 * callbacks and remembers the activity it showed in. When that same activity is destroyed, destroy
 * runs: it releases the ad and unregisters the callbacks. destroy may also be called directly, and
 * clearing the stored activity keeps the unregister from repeating.
 */
package com.sdk.ad.gdt.bean;

import SoltaRix.ActivityContextHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;

public class GDTTemplateInterstitialAdNative implements IInterstitialAdNative, Application.ActivityLifecycleCallbacks {
    public UnifiedInterstitialAD ad;

    public GDTTemplateInterstitialAdNative(UnifiedInterstitialAD ad) {
        this.ad = ad;
    }

    @Override
    public void destroy() {
        ad.destroy();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activity = null;
        }
    }

    @Override
    public void show(Activity activity, Bundle args) {
        // A null or finishing activity shows nothing and registers no callback, so a later destroy
        // only releases the ad.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if( ad != null ) {
            ad.show(ActivityContextHelper.getActivity(activity));

            // Stored before registering so onActivityDestroyed can match the callback's activity
            // by identity.
            this.activity = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public Activity activity;

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Callbacks arrive for every activity in the application; only the one the ad was shown in
        // triggers cleanup.
        if (activity == this.activity) {
            destroy();
        }
    }
}
