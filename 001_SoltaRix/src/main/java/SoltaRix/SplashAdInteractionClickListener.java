package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.bid.parser.BIDSplashAdDataBinder;

/**
 * The skip of a bid splash whose skip view has a listener of its own (hooked before it): as SplashSkipClickListener.
 */
public final class SplashAdInteractionClickListener implements View.OnClickListener {
    public final SplashSkipClickListener skip;

    public SplashAdInteractionClickListener(ISplashAdStateListener splashListener, BIDSplashAdDataBinder binder, View view) {
        skip = new SplashSkipClickListener(splashListener, binder, view);
    }

    @Override
    public void onClick(View view) {
        skip.onClick(view);
    }
}
