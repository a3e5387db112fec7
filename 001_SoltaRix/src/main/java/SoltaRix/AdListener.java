/*
 * Gives IndexedValueMapper a second type name and adds no members of its own.
 */
package SoltaRix;

public interface AdListener<Data> extends IndexedValueMapper<Data> {
}
