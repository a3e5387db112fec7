package SoltaRix;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.gdt.parser.GDTAdDataBinder;

/**
 * Tells the binder's video listener (the one given to bindMediaView) when the video of a GDT ad fails.
 */
public class MediaViewListener implements NativeADMediaListener {
    public final GDTAdDataBinder binder;

    public MediaViewListener(GDTAdDataBinder binder, MediaView mediaView) {
        this.binder = binder;
    }

    @Override
    public void onVideoError(AdError error) {
        if (DebugFlags.enabled) {
            AdLogger.log("[GDTAdDataBinder|onVideoError] " + error);
        }
        IAdVideoListener listener = GDTAdDataBinder.videoListenerOf(binder);
        if (listener != null) {
            listener.onVideoError();
        }
    }
}
