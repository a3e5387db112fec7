/*
 * Two-argument function type built on the Kotlin Function marker interface.
 */
package SoltaRix;

public interface BinaryFunction<P1, P2, R> extends kotlin.Function<R> {
  R apply(P1 param1P1, P2 param2P2);
}
