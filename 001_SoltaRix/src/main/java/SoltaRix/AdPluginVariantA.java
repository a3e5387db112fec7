/*
 * Subclass of AdPluginBase that adds nothing and inherits everything.
 */
package SoltaRix;

public class AdPluginVariantA extends AdPluginBase {
}
