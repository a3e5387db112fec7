/*
 * Empty marker interface with no members; a type carries it only by declaring it.
 */
package SoltaRix;

public interface AdMarker2 {
}
