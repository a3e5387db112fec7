package SoltaRix;

import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.SplashAd;

/**
 * 百度开屏广告的 Container: like SplashAdContainer, it shows the loaded ad once it is attached.
 */
public class BaiduSplashAdView extends FrameLayout {

    public SplashAd splashAd;

    public BaiduSplashAdView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() == 0 && splashAd != null) {
            splashAd.show(this);
        }
    }

    public void setNativeAd(SplashAd splashAd) {
        this.splashAd = splashAd;
    }
}
