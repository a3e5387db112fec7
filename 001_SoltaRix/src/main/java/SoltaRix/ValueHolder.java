/*
 * Generic interface for objects that expose a value of type T through getValue().
 */
package SoltaRix;

public interface ValueHolder<T> {
   T getValue();
}
