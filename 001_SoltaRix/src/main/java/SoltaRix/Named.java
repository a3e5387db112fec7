/*
 * Lets an implementer report a single name string through getName.
 */
package SoltaRix;

public interface Named {
    String getName();
}
