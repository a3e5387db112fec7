/*
 * Defers a GroMoreAdImpl view load until GroMore reports that its settings config is loaded. The
 * constructor stores the context, source config and both listeners, and configLoad replays
 * impl.loadAd with them.
 */
package SoltaRix;

import android.content.Context;

import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.GroMoreAdImpl;

/**
 * A GroMore view load asked for before the mediation config had loaded: it is made once it has.
 */
public class LoadAdViewAfterConfig implements TTSettingConfigCallback {
    public final GroMoreAdImpl impl;
    public final Context context;
    public final AdSourceConfigBase config;
    public final AdViewListener listener;
    public final IAdStateListener stateListener;

    public LoadAdViewAfterConfig(GroMoreAdImpl impl, Context context, AdSourceConfigBase config, AdViewListener listener,
                                 IAdStateListener stateListener) {
        this.impl = impl;
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.stateListener = stateListener;
    }

    @Override
    public void configLoad() {
        // This is the loadAd overload taking an AdViewListener and an IAdStateListener, unlike the
        // data load in LoadAdAfterConfig; the values reach it unchanged.
        impl.loadAd(context, config, listener, stateListener);
    }
}
