// Stand-in for the Torch ad SDK's (com.ak.torch) listener of an app ad's download (see TorchSemiNativeAd).
package com.ak.torch.base.listener;

import com.ak.torch.core.ad.TorchSemiNativeAd;

public interface TorchDownloadListener {
    void onDownloadStart(TorchSemiNativeAd ad);

    void onDownloadPaused(TorchSemiNativeAd ad);

    void onDownloadContinued(TorchSemiNativeAd ad);
}
