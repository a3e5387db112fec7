/*
 * Holds every argument of a GroMoreAdImpl data load so the load can run later: configLoad, the
 * TTSettingConfigCallback hook, replays impl.loadAd with the same six values. Nothing is copied or
 * checked on the way, so the later call sees the objects in their state at that time.
 */
package SoltaRix;

import android.content.Context;

import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.gromore.GroMoreAdImpl;

/**
 * A GroMore data load asked for before the mediation config had loaded: it is made once it has.
 */
public class LoadAdAfterConfig implements TTSettingConfigCallback {
    public final GroMoreAdImpl impl;
    public final Context context;
    public final AdSourceConfigBase config;
    public final AdSourceConfigBase nextConfig;
    public final IAdSdkImplement nextImpl;
    public final IAdDataListener listener;

    public LoadAdAfterConfig(GroMoreAdImpl impl, Context context, AdSourceConfigBase config, AdSourceConfigBase nextConfig,
                             IAdSdkImplement nextImpl, IAdDataListener listener) {
        this.impl = impl;
        this.context = context;
        this.config = config;
        this.nextConfig = nextConfig;
        this.nextImpl = nextImpl;
        this.listener = listener;
    }

    @Override
    public void configLoad() {
        // Argument order matches the loadAd overload that takes the next config, the next
        // implementation and a data listener. This class never reads nextConfig or nextImpl
        // itself.
        impl.loadAd(context, config, nextConfig, nextImpl, listener);
    }
}
