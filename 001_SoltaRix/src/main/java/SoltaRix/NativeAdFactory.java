package SoltaRix;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;

/**
 * The default answer of IAdRequestNative.getNativeAd for a request that carries no ad material:
 * none.
 */
public class NativeAdFactory {
    public static INativeAd create(IAdRequestNative request) {
        return null;
    }
}
