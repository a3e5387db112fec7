/*
 * Receives the GDT SDK's unified native load result and passes it to the data listener, with this
 * object as the request. When DebugFlags.enabled is set, the debug logging in both callbacks runs
 * before the null-listener check. It therefore records results even when no listener is attached.
 */
package com.sdk.ad.gdt.listener;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.gdt.config.GDTAdSourceConfigBase;
import com.sdk.ad.gdt.parser.GDTAdDataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-render (type 0) load result: one GDTAdDataBinder per ad to the data listener, an empty result as -2 "no data",
 * and the SDK's own code and message on no ad.
 */
public class GDTNativeAdUnifiedListener extends BaseGdtAdListener implements NativeADUnifiedListener {
    public IAdDataListener dataListener;

    public GDTNativeAdUnifiedListener(IAdDataListener dataListener, GDTAdSourceConfigBase config) {
        super(config);
        this.dataListener = dataListener;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (DebugFlags.enabled) {
            AdLogger.log("[GDTNativeAdUnifiedListener|onADLoaded] size:" + (ads != null ? ads.size() : 0));
        }
        if (dataListener == null) {
            return;
        }
        if (ads == null || ads.isEmpty()) {
            dataListener.onError(this, -2, "no data");
            return;
        }
        // Each ad gets its own binder sharing this request's config, in the SDK's order; three ads
        // give a three-binder list in one onAdLoad call.
        List<IAdDataBinder> binders = new ArrayList<>();
        for (NativeUnifiedADData ad : ads) {
            binders.add(new GDTAdDataBinder(ad, config));
        }
        dataListener.onAdLoad(this, binders);
    }

    @Override
    public void onNoAD(AdError error) {
        if (DebugFlags.enabled) {
            AdLogger.log("[GDTNativeAdUnifiedListener|onNoAD] " + error.getErrorCode() + " " + error.getErrorMsg());
        }
        if (dataListener != null) {
            dataListener.onError(this, error.getErrorCode(), error.getErrorMsg());
        }
    }
}
