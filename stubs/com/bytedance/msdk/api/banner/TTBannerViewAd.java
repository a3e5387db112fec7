// Stand-in for the GroMore mediation SDK's banner (com.bytedance.msdk.api.banner.TTBannerViewAd). A load answers
// onAdLoaded with a banner view showing "Banner ad of <code id>" (and a "×" close button when allowed), or
// onAdFailedToLoad for an empty code id. The banner fires onAdShow when shown, onAdClicked when clicked and onAdClosed
// from its close button. It does not refresh itself. Without an Activity it uses the SDK's context.
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTBannerViewAd extends TTLoadBase {
    private final Context context;
    private boolean allowShowCloseBtn;
    private TTAdBannerListener listener;
    private View bannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.context = activity != null ? activity : TTMediationAdSdk.getContext();
    }

    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
        this.allowShowCloseBtn = allow;
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSlot slot, TTAdBannerLoadCallBack callback) {
        answer(() -> {
            LinearLayout banner = new LinearLayout(context);
            TextView title = new TextView(context);
            title.setText("Banner ad of " + adUnitId);
            banner.addView(title);
            banner.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            if (allowShowCloseBtn) {
                TextView close = new TextView(context);
                close.setText("×");
                close.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                });
                banner.addView(close);
            }
            whenShown(banner, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
            bannerView = banner;
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        return bannerView;
    }
}
