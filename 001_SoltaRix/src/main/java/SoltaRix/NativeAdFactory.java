package SoltaRix;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;

/**
 * The default answer of IAdRequestNative.getNativeAd for a request that carries no ad material:
 * none. getNativeAd and createNativeAd are the other names its callers use.
 */
public class NativeAdFactory {
    public static INativeAd create(IAdRequestNative request) {
        return null;
    }

    public static INativeAd getNativeAd(IAdRequestNative request) {
        return create(request);
    }

    public static INativeAd createNativeAd(IAdRequestNative request) {
        return create(request);
    }
}
