/*
 * Encoder of Resource<T> values under a single name; adds no members.
 */
package SoltaRix;

public interface ResultSource<T> extends Encoder<Resource<T>> {

}
