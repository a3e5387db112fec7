/*
 * Adapts GroMore's banner load callback to the SDK's AdViewListener. On success the banner's
 * single view is sent in a one-item list, and on failure the error's code and message are sent. In
 * both cases the MAdBannerListener stands in as the request.
 */
package SoltaRix;

import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.listener.MAdBannerListener;

import java.util.Collections;

/**
 * A loaded GroMore banner hands its view to the view listener; a failed one its error.
 */
public class BannerLoadCallback implements TTAdBannerLoadCallBack {
    public final TTBannerViewAd bannerAd;
    public final MAdBannerListener bannerListener;
    public final AdViewListener listener;

    public BannerLoadCallback(TTBannerViewAd bannerAd, MAdBannerListener bannerListener, IAdStateListener stateListener,
                              AdSourceConfigBase config, AdViewListener listener) {
        this.bannerAd = bannerAd;
        this.bannerListener = bannerListener;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        // getBannerView is read at load time, so the immutable list holds whatever view the banner
        // has at that moment.
        listener.onLoadedView(bannerListener, Collections.<View>singletonList(bannerAd.getBannerView()));
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        listener.onError(bannerListener, error.code, error.message);
    }
}
