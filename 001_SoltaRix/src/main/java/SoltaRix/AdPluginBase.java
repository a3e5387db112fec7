package SoltaRix;

/**
 * Base of AdPluginVariantA; declares nothing.
 */
public class AdPluginBase {
}
