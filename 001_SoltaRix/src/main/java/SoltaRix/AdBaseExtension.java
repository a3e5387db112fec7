/*
 * Subclass of BaseExtension that declares no members of its own.
 */
package SoltaRix;

public class AdBaseExtension extends BaseExtension {
}
