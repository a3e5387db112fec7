// Stand-in for the GroMore mediation SDK's native ad loader (com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd): it
// answers with AdSlot-count (at least one) TTNativeAds of its code id, or onAdLoadedFial for an empty code id.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import java.util.ArrayList;
import java.util.List;

public class TTUnifiedNativeAd extends TTLoadBase {
    private final Context context;

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void loadAd(AdSlot slot, TTNativeAdLoadCallback callback) {
        answer(() -> {
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new TTNativeAd(context, adUnitId, slot, i));
            }
            callback.onAdLoaded(ads);
        }, callback::onAdLoadedFial);
    }
}
