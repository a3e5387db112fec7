package SoltaRix;

import android.app.Activity;

import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.gromore.GroMoreAdImpl;

/**
 * A GroMore reward or full-screen video load asked for before the mediation config had loaded: it
 * is made once it has.
 */
public class LoadJumpAfterConfig implements TTSettingConfigCallback {
    public final GroMoreAdImpl impl;
    public final Activity activity;
    public final AdSourceConfigBase config;
    public final IJumpAdDataListener listener;

    public LoadJumpAfterConfig(GroMoreAdImpl impl, Activity activity, AdSourceConfigBase config, IJumpAdDataListener listener) {
        this.impl = impl;
        this.activity = activity;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void configLoad() {
        impl.loadJumpAd(activity, config, listener);
    }
}
