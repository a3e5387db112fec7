package SoltaRix;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.splash.TTSplashAd;

/**
 * The view of a loaded GroMore splash: the splash ad shows itself in it.
 */
public class SplashNativeAd extends FrameLayout {
    public SplashNativeAd(Context context) {
        super(context);
    }

    public void setNativeAd(TTSplashAd splashAd) {
        splashAd.showAd(this);
    }
}
