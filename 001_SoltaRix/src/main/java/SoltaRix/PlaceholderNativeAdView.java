/*
 * Subclass of BaseNativeAdView that adds no members and inherits all behavior unchanged.
 */
package SoltaRix;

public class PlaceholderNativeAdView extends BaseNativeAdView {
}
