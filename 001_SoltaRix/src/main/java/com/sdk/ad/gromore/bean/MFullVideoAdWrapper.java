/*
 * Adapts a TTFullVideoAd to IJumpAdNative. The constructor makes a single MFullVideoAdListener
 * over the config and ad, starting with a null interaction listener. setAdInteractionListener
 * passes the caller's listener into that same object, and showVideoAd passes it to showFullAd, so
 * the listener should be set before showing.
 */
package com.sdk.ad.gromore.bean;

import SoltaRix.ActivityContextHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;
import com.sdk.ad.gromore.listener.MFullVideoAdListener;

public final class MFullVideoAdWrapper implements IJumpAdNative {

    public final TTFullVideoAd fullVideoAd;
    public final MFullVideoAdListener adListener;
    public final GroMoreAdSourceConfig adConfig;

    public MFullVideoAdWrapper(TTFullVideoAd fullVideoAd, GroMoreAdSourceConfig mAdConfig) {
        Intrinsics.checkNotNullParameter(mAdConfig, "mAdConfig");
        this.fullVideoAd = fullVideoAd;
        this.adConfig = mAdConfig;
        this.adListener = new MFullVideoAdListener(this.adConfig, null, this.fullVideoAd);
    }

    @Override
    public void setDownloadListener(IAdDownloadListener downloadListener) {
        // A non-null listener is required, but it is not stored; supportDownloadListener reports
        // false.
        Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
    }

    @Override
    public boolean supportDownloadListener() {
        return false;
    }

    @Override
    public boolean hasShown() {
        // Nothing records a show, so this is false even after showVideoAd.
        return false;
    }

    @Override
    public void setAdInteractionListener(IJumpAdStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        adListener.setListener(listener);
    }

    @Override
    public void showVideoAd(Activity activity, Bundle bundle) {
        // With no ad, showing silently does nothing; otherwise the activity is first resolved
        // through ActivityContextHelper.
        if (fullVideoAd == null) {
            return;
        }
        fullVideoAd.showFullAd(ActivityContextHelper.getActivity(activity), adListener);
    }
}
