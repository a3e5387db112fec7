/*
 * Runs once a splash ad request returns: it ends the outer request's loading state, turns the
 * returned object into a view, and when a view results, reports a return event with the elapsed
 * time and hands the view to the request's listener.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.ISplashAdDataBinder;

public class SplashAdLoadRunnable implements Runnable {
    public final SplashAdLoadCallback callback;
    public final IAdRequestNative requester;
    public final Object adObject;

    public SplashAdLoadRunnable(SplashAdLoadCallback callback, Object adObject, IAdRequestNative requester) {
        this.callback = callback;
        this.adObject = adObject;
        this.requester = requester;
    }

    @Override
    public void run() {
        // Called before the type checks, so loading ends even when the object yields no view.
        this.callback.outer.finishLoading();
        // A data binder still needs a splash view built; a ready view is used as is.
        View adView;
        if (adObject instanceof ISplashAdDataBinder) {
            adView = ListenerRegistry.createSplashView(
                        this.callback.outer.context,
                        this.callback.adPosition,
                        (ISplashAdDataBinder) adObject,
                        SplashAdRequest.getListener(callback.outer));
        } else if (adObject instanceof View) {
            adView = (View) adObject;
        } else {
            // Any other type, or null, gives no view, so nothing is reported or delivered.
            adView = null;
        }

        if (adView != null) {
            SplashAdLoadCallback cb = this.callback;
            // Milliseconds since the callback's startTime, so a start of 1000 and a now of 1350 is
            // reported as "350".
            long elapsed = System.currentTimeMillis() - cb.startTime;
            AdEventReporter.report("return_yes", cb.adPosition,
                this.callback.outer.requestPriority,
                String.valueOf(elapsed), null, null);
            // The report above is sent even when no listener is set; only delivery needs one.
            if (SplashAdRequest.getListener(this.callback.outer) != null) {
                SplashAdRequest.getListener(this.callback.outer).onAdLoad(this.requester, adView);
            }
        }
    }
}
