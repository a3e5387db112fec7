// Stand-in for the Torch ad SDK's (com.ak.torch) view that a semi-native ad's video is bound to.
package com.ak.torch.core.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TorchNativeMediaView extends FrameLayout {
    public TorchNativeMediaView(Context context) {
        super(context);
    }
}
