// Stand-in for the Torch ad SDK's (com.ak.torch) video options: a video plays at once when its media view is bound
// (see TorchSemiNativeAd), so the builder takes the values the app sets and drops them.
package com.ak.torch.core.loader;

public class TorchVideoOption {
    public static class Builder {
        public Builder setAutoPlay(boolean autoPlay) {
            return this;
        }

        public Builder setSound(boolean sound) {
            return this;
        }

        public TorchVideoOption build() {
            return new TorchVideoOption();
        }
    }
}
