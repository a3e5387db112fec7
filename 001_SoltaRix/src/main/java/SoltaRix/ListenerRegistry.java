package SoltaRix;

import android.content.Context;
import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.ISplashAdDataBinder;
import com.sdk.ad.base.listener.ISplashAdStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册的初始化回调，以及把加载到的广告变成 View。AdRegistry and AdCallbackRegistry are other names
 * of it (README, joined names).
 */
public class ListenerRegistry {
    public static final List<AdInitCallback> initCallbacks = new ArrayList<>();

    public static synchronized void register(AdInitCallback callback) {
        initCallbacks.add(callback);
    }

    /**
     * The views for the loaded ads of one source: an ad that is a view already stays as it is.
     */
    public static List<View> buildViews(Context context, AdSourceConfigBase config, List ads, LayerConfig renderConfig) {
        List<View> views = new ArrayList<>();
        if (ads != null) {
            for (Object ad : ads) {
                if (ad instanceof View) {
                    views.add((View) ad);
                }
            }
        }
        return views;
    }

    /**
     * A self-rendered splash: its view is the clickable layout, and the binder reports to the listener.
     */
    public static View createSplashView(Context context, AdSourceConfigBase config, ISplashAdDataBinder binder,
                                        ISplashAdStateListener listener) {
        View adView = binder.getAdView();
        if (adView != null) {
            binder.bindAction(adView, adView, null, listener);
        }
        return adView;
    }
}
