/*
 * Interface for objects that report a string id through getId().
 */
package SoltaRix;

public interface Identifiable<T> {
   String getId();
}
