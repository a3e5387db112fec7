/*
 * A Kotlin function type whose single method returns a value of type R.
 */
package SoltaRix;

public interface ValueSupplier<R> extends kotlin.Function<R> {

    R getValue();
}
