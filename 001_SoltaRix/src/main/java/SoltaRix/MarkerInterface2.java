/*
 * Declares an empty interface with no methods to implement.
 */
package SoltaRix;

public interface MarkerInterface2 {}
