// Stand-in for the Torch ad SDK's (com.ak.torch) entry point: an ad service is not rebuilt here, so it takes what the
// app starts it with and drops it; it hands out semi-native ad loaders (see TorchSemiNativeAdLoader).
package com.ak.torch.shell;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.loader.semi.TorchSemiNativeAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

import java.io.File;
import java.util.List;

public class TorchAd {
    /** Gives the content Uri of a downloaded file (an app's package) for the installer; the stand-in installs nothing. */
    public interface FileProviderAdapter {
        Uri getUriForFile(File file);
    }

    public static void initSdk(Context context, String appKey, boolean debug, boolean testMode) {
    }

    public static void setLockScreenDisplay(boolean display) {
    }

    public static void setFileProviderAdapter(FileProviderAdapter adapter) {
    }

    public static TorchSemiNativeAdLoader getSemiNativeAdLoader(Activity activity, TorchAdLoaderListener<List<TorchSemiNativeAd>> listener,
                                                               TorchAdSpace adSpace) {
        return new TorchSemiNativeAdLoader(listener, adSpace);
    }
}
