// Stand-in for the Torch ad SDK's (com.ak.torch) semi-native ad loader. loadAds answers the listener on the main
// thread: with an error when the ad space id is empty, else with the ad space's number of ads (at least one) made from
// its id. After destroy() the listener hears nothing more.
package com.ak.torch.core.loader.semi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.loader.TorchVideoOption;
import com.ak.torch.shell.base.TorchAdSpace;

import java.util.ArrayList;
import java.util.List;

public class TorchSemiNativeAdLoader {
    public static final int NO_SPACE_ID = 4001;
    private final TorchAdSpace adSpace;
    private TorchAdLoaderListener<List<TorchSemiNativeAd>> listener;

    public TorchSemiNativeAdLoader(TorchAdLoaderListener<List<TorchSemiNativeAd>> listener, TorchAdSpace adSpace) {
        this.listener = listener;
        this.adSpace = adSpace;
    }

    /** A video plays at once when its media view is bound (see TorchSemiNativeAd): the option is not used. */
    public void setVideoOption(TorchVideoOption option) {
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TorchAdLoaderListener<List<TorchSemiNativeAd>> l = listener;
            if (l == null) {
                return;
            }
            if (TextUtils.isEmpty(adSpace.getSpaceId())) {
                l.onAdLoadFailed(NO_SPACE_ID, "no ad space id");
                return;
            }
            List<TorchSemiNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSpace.getAdNum()); i++) {
                ads.add(new TorchSemiNativeAd(adSpace.getSpaceId(), i));
            }
            l.onAdLoadSuccess(ads);
        });
    }

    public void destroy() {
        listener = null;
    }
}
