/*
 * Declares an empty interface with no methods.
 */
package SoltaRix;

public interface Callback {
}
