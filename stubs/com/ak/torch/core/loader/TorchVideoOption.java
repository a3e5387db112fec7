// Stand-in for the Torch ad SDK's (com.ak.torch) video options: the values the app sets, kept as they are.
package com.ak.torch.core.loader;

public class TorchVideoOption {
    boolean autoPlay;
    boolean sound;

    public static class Builder {
        private final TorchVideoOption option = new TorchVideoOption();

        public Builder setAutoPlay(boolean autoPlay) {
            option.autoPlay = autoPlay;
            return this;
        }

        public Builder setSound(boolean sound) {
            option.sound = sound;
            return this;
        }

        public TorchVideoOption build() {
            return option;
        }
    }
}
