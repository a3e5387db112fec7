package SoltaRix;

import com.ak.torch.base.listener.TorchDownloadListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;

/**
 * Passes a Torch app ad's download steps on to the plugin's download listener (TorchDataBinder.setAdDownloadListener).
 * Not the downloader's DownloadListenerAdapter.
 */
public class TorchDownloadListenerAdapter implements TorchDownloadListener {
    public final IAdDownloadListener listener;

    public TorchDownloadListenerAdapter(IAdDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownloadStart(TorchSemiNativeAd ad) {
        listener.onDownloadStart(null);
    }

    @Override
    public void onDownloadPaused(TorchSemiNativeAd ad) {
        listener.onDownloadPaused(null);
    }

    @Override
    public void onDownloadContinued(TorchSemiNativeAd ad) {
        listener.onDownloadContinued(null);
    }
}
