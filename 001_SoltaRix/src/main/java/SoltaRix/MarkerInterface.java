/*
 * Empty interface with no methods, usable only as a type marker.
 */
package SoltaRix;

public interface MarkerInterface {
}
