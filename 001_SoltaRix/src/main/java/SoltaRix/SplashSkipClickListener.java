/*
 * Turns a click on a splash skip control into listener callbacks for the BID splash binder.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.bid.parser.BIDSplashAdDataBinder;

public final class SplashSkipClickListener implements View.OnClickListener {
    public final BIDSplashAdDataBinder binder;
    public final ISplashAdStateListener splashListener;
    public final View view;

    public SplashSkipClickListener(ISplashAdStateListener splashListener, BIDSplashAdDataBinder binder, View view) {
        this.splashListener = splashListener;
        this.binder = binder;
        this.view = view;
    }

    /**
     * Ignores which view was clicked. It reports onAdSkip and then onADDismissed, both with the
     * binder, so listeners see the skip before the dismissal.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        this.splashListener.onAdSkip(this.binder);
        this.splashListener.onADDismissed(this.binder);
    }
}
