/*
 * Defers a GroMoreAdImpl splash load until GroMore's settings config is loaded; configLoad hands
 * the stored context, config, container and listener to impl.loadSplashAd in one call.
 */
package SoltaRix;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.gromore.GroMoreAdImpl;

/**
 * A GroMore splash load asked for before the mediation config had loaded: it is made once it has.
 */
public class LoadSplashAfterConfig implements TTSettingConfigCallback {
    public final GroMoreAdImpl impl;
    public final Context context;
    public final AdSourceConfigBase config;
    /**
     * Kept by reference from construction until configLoad, so the container used is the object
     * the caller passed, in its state at that later time.
     */
    public final ViewGroup container;
    public final ISplashAdStateListener<Object> listener;

    public LoadSplashAfterConfig(GroMoreAdImpl impl, Context context, AdSourceConfigBase config, ViewGroup container,
                                 ISplashAdStateListener<Object> listener) {
        this.impl = impl;
        this.context = context;
        this.config = config;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void configLoad() {
        impl.loadSplashAd(context, config, container, listener);
    }
}
