// Stand-in for the Torch ad SDK's (com.ak.torch) listener of a bound ad's exposure and clicks (see TorchSemiNativeAd).
package com.ak.torch.common.presenter;

public interface TorchEventListener<T> {
    void onAdShow(T ad);

    void onAdClick(T ad);

    void onAdCreativeClick(T ad);
}
