package SoltaRix;

/**
 * Base of AdPlaceholderView; declares nothing.
 */
public class BaseAdView {
}
