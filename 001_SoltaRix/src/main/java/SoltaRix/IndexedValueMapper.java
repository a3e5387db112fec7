/*
 * Maps a value together with its index to an int result.
 */
package SoltaRix;

public interface IndexedValueMapper<T> {
    int transformAt(int index, T value);
}
