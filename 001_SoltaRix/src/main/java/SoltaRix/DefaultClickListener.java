package SoltaRix;

import android.view.View;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.csj.parser.CSJBaseAdDataBinder;

/**
 * The dislike (close) view of a CSJ self-render ad: the ad's view is hidden and its close
 * reported.
 */
public class DefaultClickListener implements View.OnClickListener {
    public final CSJBaseAdDataBinder binder;

    public DefaultClickListener(CSJBaseAdDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        if (binder.view != null) {
            binder.view.setVisibility(View.GONE);
        }
        IAdStateListener stateListener = CSJBaseAdDataBinder.getStateListener(binder);
        if (stateListener != null) {
            stateListener.onAdClosed(binder, binder.view);
        }
    }
}
