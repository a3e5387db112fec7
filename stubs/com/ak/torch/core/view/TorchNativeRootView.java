// Stand-in for the Torch ad SDK's (com.ak.torch) root view that a semi-native ad is bound to.
package com.ak.torch.core.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TorchNativeRootView extends FrameLayout {
    public TorchNativeRootView(Context context) {
        super(context);
    }
}
