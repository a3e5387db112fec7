// Stand-in for the Torch ad SDK's (com.ak.torch) listener of an ad load (see TorchSemiNativeAdLoader).
package com.ak.torch.base.listener;

public interface TorchAdLoaderListener<T> {
    void onAdLoadSuccess(T ads);

    void onAdLoadFailed(int code, String msg);
}
