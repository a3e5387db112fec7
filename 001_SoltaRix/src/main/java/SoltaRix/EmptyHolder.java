/*
 * Final class with one shared, eagerly created static instance, INSTANCE.
 */
package SoltaRix;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
