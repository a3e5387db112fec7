/*
 * FrameLayout that shows its stored splash ad into itself when it is attached to a window, but
 * only while it has no children. setNativeAd must be called before attachment for the ad to be
 * shown.
 */
package SoltaRix;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;

/**
 * 开屏广告的Container
 */
public class SplashAdContainer extends FrameLayout {

    public SplashAD splashAd;

    public SplashAdContainer(Context context) {
        super(context);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() == 0 && splashAd != null) {
            splashAd.showAd(this);
        }
    }

    public void setNativeAd(SplashAD nativeAdDataRef) {
        this.splashAd = nativeAdDataRef;
    }
}
