package SoltaRix;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTVideoListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.gromore.parser.MBaseAdDataBinder;

/**
 * Logs each playback event using the native ad's title, so getTTNativeAd must not return null for
 * this binder.
 */
public final class VideoListenerAdapter implements TTVideoListener {

    public final MBaseAdDataBinder binder;

    public VideoListenerAdapter(final MBaseAdDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onVideoCompleted() {
        AdLog.d(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoCompleted");
    }

    @Override
    public void onVideoError(final AdError adError) {
        Preconditions.checkNotNullParameter(adError, "adError");
        AdLog.d(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoError : " + adError.message);

        // The error is forwarded only when a video listener is registered. The report below is
        // sent either way.
        IAdVideoListener listener = MBaseAdDataBinder.getVideoListener(binder);
        if (listener != null) {
            listener.onVideoError();
        }

        AdEventReporter.report("error", "onVideoError " + adError.message);
    }

    @Override
    public void onVideoPause() {
        AdLog.d(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoPause");
    }

    @Override
    public void onVideoResume() {
        AdLog.d(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoResume");
    }

    @Override
    public void onVideoStart() {
        AdLog.d(MBaseAdDataBinder.getTTNativeAd(binder).getTitle() + " onVideoStart");
    }
}
