package SoltaRix;

import com.sdk.ad.csj.listener.CSJNativeAdExpressListener;

/**
 * Another name of ExpressDislikeListener (README, joined names).
 */
public class ExpressDislikeCallback extends ExpressDislikeListener {
    public ExpressDislikeCallback(CSJNativeAdExpressListener listener) {
        super(listener);
    }
}
