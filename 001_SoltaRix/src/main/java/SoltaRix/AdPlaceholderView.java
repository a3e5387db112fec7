/*
 * Subclass of BaseAdView that adds no fields or behavior of its own.
 */
package SoltaRix;

public class AdPlaceholderView extends BaseAdView {
}
