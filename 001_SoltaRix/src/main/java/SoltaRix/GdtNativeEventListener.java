/*
 * Bridges GDT native ad events to the SDK's binder and state listener: clicks go to the binder's
 * notifyAdClicked, exposure is logged when debugging and reported as onAdShow with the attached
 * view, and status changes rewrite the first title view.
 */
package SoltaRix;

import android.text.TextUtils;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gdt.parser.GDTAdDataBinder;

import java.util.List;

public class GdtNativeEventListener implements NativeADEventListener {

    public final GDTAdDataBinder binder;
    public final IAdStateListener listener;
    public final List titleViews;

    public GdtNativeEventListener(GDTAdDataBinder binder, IAdStateListener listener, List titleViews) {
        this.binder = binder;
        this.listener = listener;
        this.titleViews = titleViews;
    }

    @Override
    public void onADClicked() {
        binder.notifyAdClicked(listener);
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExposed() {
        if (DebugFlags.enabled) {
            // The log names the app, falling back to the ad title when the app name is empty.
            AdLogger.debug("[GDTAdDataBinder|onADExposed] " + (TextUtils.isEmpty(GDTAdDataBinder.nativeAdOf(binder).getAppName()) ? GDTAdDataBinder.adDataOf(binder).getTitle() : GDTAdDataBinder.nativeAdOf(binder).getAppName()));
        }

        if (listener != null) {
            listener.onAdShow(binder, binder.attachedView);
        }
    }

    @Override
    public void onADStatusChanged() {
        // Only the first entry is updated, with the ad's current creative text; a null or empty
        // list or a null first view leaves everything unchanged.
        if (titleViews != null && !titleViews.isEmpty()) {
            TextView tv = (TextView) titleViews.get(0);
            if (tv != null) {
                tv.setText(GDTAdDataBinder.nativeAdOf(binder).getCreativeText());
            }
        }
    }
}
