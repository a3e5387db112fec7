/*
 * Receives native ad load results and wires each returned ad to listeners built from the stored
 * AdViewListener, context and GroMoreAdSourceConfig. For every ad it creates a fresh
 * MBaseAdListener, attaches a NativeExpressAdListener and, when the ad supports dislike, a
 * NativeAdDislikeCallback bound to the activity found from the context, then calls render. Both
 * helper callbacks receive this object and the full ad list, and adListener is overwritten per ad,
 * so after a batch it refers to the last ad.
 */
package SoltaRix;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;
import com.sdk.ad.gromore.listener.MBaseAdListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NativeAdLoadCallback implements TTNativeAdLoadCallback {
    public final AdViewListener listener;
    /**
     * Starts as an MBaseAdListener with no ad, built in the constructor, so a load failure can
     * still report through it; onAdLoaded replaces it for each ad.
     */
    public MBaseAdListener adListener;
    public final ArrayList<View> views;
    public int adIndex;
    public final IAdStateListener stateListener;
    public final Context context;
    public final GroMoreAdSourceConfig config;

    public final int getAdIndex() {
        return this.adIndex;
    }

    public final void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public final AdViewListener getListener() {
        return this.listener;
    }

    public final MBaseAdListener getAdListener() {
        return this.adListener;
    }

    public final ArrayList<View> getViews() {
        return this.views;
    }

    public final IAdStateListener getStateListener() {
        return this.stateListener;
    }

    @Override
    public void onAdLoaded(List<TTNativeAd> ads) {
        // A null list is ignored with no error reported, and an empty list does nothing.
        if (ads != null) {
            Iterator<TTNativeAd> iterator = ads.iterator();

            while(iterator.hasNext()) {
                TTNativeAd ad = iterator.next();
                this.adListener = new MBaseAdListener(this.config, null, ad);
                ad.setTTNativeAdListener(new NativeExpressAdListener(ad, this, ads));
                if (ad.hasDislike()) {
                    // Setting a dislike callback needs an activity, so one is obtained from the
                    // stored context through ActivityContextHelper.
                    ad.setDislikeCallback(ActivityContextHelper.getActivity(this.context), new NativeAdDislikeCallback(this, ads));
                }

                // The listeners are attached before render so any callbacks it raises find them in
                // place.
                ad.render();
            }

        }
    }

    @Override
    public void onAdLoadedFial(AdError error) {
        // Reports code -2 with the current adListener, which is the constructor's ad-less listener
        // unless an earlier onAdLoaded replaced it.
        this.listener.onError(this.adListener, -2, "onAdLoadedFail");
    }

    public NativeAdLoadCallback(
            AdViewListener listener,
            IAdStateListener stateListener,
            Context contextWrapper,
            GroMoreAdSourceConfig config) {
        super();
        this.listener = listener;
        this.stateListener = stateListener;
        this.context = contextWrapper;
        this.config = config;
        this.views = new ArrayList<>();
        this.adListener = new MBaseAdListener(this.config, null, null, 4, null);
    }
}
