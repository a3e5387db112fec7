package SoltaRix;

/**
 * Base of PlaceholderNativeAdView; declares nothing.
 */
public class BaseNativeAdView {
}
