package SoltaRix;

import android.view.View;

import com.bytedance.msdk.api.TTDislikeCallback;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.listener.MBaseAdListener;

import java.util.List;

/**
 * A dislike choice on a GroMore template ad goes to the load's state listener, which then hears the
 * close of that ad's express view, hidden.
 */
public class NativeAdDislikeCallback implements TTDislikeCallback {
    public final NativeAdLoadCallback holder;
    /**
     * The ad this callback is set on: the holder's current one while the load sets it.
     */
    public final MBaseAdListener adListener;

    public NativeAdDislikeCallback(NativeAdLoadCallback holder, List ads) {
        this.holder = holder;
        this.adListener = holder.getAdListener();
    }

    @Override
    public void onSelected(int position, String value) {
        IAdStateListener stateListener = holder.getStateListener();
        if (stateListener != null) {
            View adView = adListener.nativeAd.getExpressView();
            stateListener.onDislikeItemSelected(adListener, position, value);
            adView.setVisibility(View.GONE);
            stateListener.onAdClosed(adListener, adView);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onShow() {
    }
}
