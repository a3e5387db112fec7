/*
 * Turns a GroMore native-ad load answer into IAdDataListener calls for one request. A non-empty
 * list becomes feed binders via MFeedAdDataBinder, a null or empty list becomes error -2 with "no
 * data", and a failure passes the SDK's code and message through.
 */
package SoltaRix;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;
import com.sdk.ad.gromore.listener.MBaseAdListener;
import com.sdk.ad.gromore.parser.MFeedAdDataBinder;

import java.util.List;

/**
 * GroMore self-render (data) loads: one feed binder per ad, or error -2 when none came.
 */
public class NativeLoadListener implements TTNativeAdLoadCallback {
    public final IAdDataListener listener;
    public final MBaseAdListener request;
    public final AdSourceConfigBase config;

    public NativeLoadListener(IAdDataListener listener, MBaseAdListener request, AdSourceConfigBase config) {
        this.listener = listener;
        this.request = request;
        this.config = config;
    }

    @Override
    public void onAdLoaded(List<TTNativeAd> ads) {
        // For example, an empty list of zero ads gives onError(request, -2, "no data") and no
        // binders.
        if (ads == null || ads.isEmpty()) {
            listener.onError(request, -2, "no data");
        } else {
            // The source config must be a GroMoreAdSourceConfig; any other type makes this cast
            // throw ClassCastException.
            listener.onAdLoad(request, MFeedAdDataBinder.Companion.createBinders(ads, (GroMoreAdSourceConfig) config));
        }
    }

    @Override
    public void onAdLoadedFial(AdError error) {
        listener.onError(request, error.code, error.message);
    }
}
