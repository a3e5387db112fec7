/*
 * Generic marker type that combines three marker interfaces and declares no methods of its own.
 */
package SoltaRix;

public interface AdCallback<T> extends MarkerInterface2, MarkerInterface3, MarkerInterface {
}
