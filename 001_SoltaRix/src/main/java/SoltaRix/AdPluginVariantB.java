/*
 * Subclass of AdPluginEntry that adds nothing and inherits everything.
 */
package SoltaRix;

public class AdPluginVariantB extends AdPluginEntry {
}
