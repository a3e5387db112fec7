/*
 * Receives video playback callbacks for a native ad and logs each one with the ad title taken from
 * the binder. Only the error callback does more. After a null check on the AdError, it notifies
 * the binder's video listener when one is set and reports an error event with the message.
 */
package SoltaRix;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTVideoListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.gromore.parser.MBaseAdDataBinder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListenerAdapter implements TTVideoListener {

    public final MBaseAdDataBinder binder;

    public VideoListenerAdapter(final MBaseAdDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onVideoCompleted() {
        AdLogger.debug(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoCompleted");
    }

    @Override
    public void onVideoError(final AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdLogger.debug(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoError : " + adError.message);

        IAdVideoListener listener = MBaseAdDataBinder.getVideoListener(binder);
        // The binder's video listener is optional. When it is null, the error is still logged and
        // reported.
        if (listener != null) {
            listener.onVideoError();
        }

        AdEventReporter.report("error", "onVideoError " + adError.message);
    }

    @Override
    public void onVideoPause() {
        AdLogger.debug(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoPause");
    }

    @Override
    public void onVideoResume() {
        AdLogger.debug(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoResume");
    }

    @Override
    public void onVideoStart() {
        AdLogger.debug(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoStart");
    }
}
