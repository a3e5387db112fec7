/*
 * Subclass of EmptyAdHolder that adds no members and inherits all of its behaviour.
 */
package SoltaRix;

public class AdPluginEntry extends EmptyAdHolder {
}
