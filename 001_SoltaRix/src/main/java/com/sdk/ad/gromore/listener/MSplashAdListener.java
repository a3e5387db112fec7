/*
 * Relays a splash ad's show, click, dismiss and skip events to an ISplashAdStateListener, passing
 * the holder container along with the show event. The container is required, while the state
 * listener may be null, in which case events are dropped.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MSplashAdListener extends MBaseAdListener implements TTSplashAdListener {

    public final ISplashAdStateListener<?> stateListener;
    public final ViewGroup container;

    public MSplashAdListener(ViewGroup mHolderContainer, ISplashAdStateListener<?> listener, GroMoreAdSourceConfig config, TTLoadBase base) {
        super(config, base, null, 4, null);
        Intrinsics.checkNotNullParameter(mHolderContainer, "mHolderContainer");
        Intrinsics.checkNotNullParameter(config, "config");

        this.container = mHolderContainer;
        this.stateListener = listener;
    }

    @Override
    public void onAdShow() {
        if (stateListener != null) stateListener.onAdShow(this, container);
    }

    @Override
    public void onAdClicked() {
        if (stateListener != null) stateListener.onADClicked(this);
    }

    @Override
    public void onAdDismiss() {
        if (stateListener != null) stateListener.onADDismissed(this);
    }

    @Override
    public void onAdSkip() {
        // A skip is reported as a skip followed by a dismissal, so the receiver can treat
        // onADDismissed as the single end-of-splash signal for both paths.
        if (stateListener != null) this.stateListener.onAdSkip(this);
        if (stateListener != null) this.stateListener.onADDismissed(this);
    }


}
