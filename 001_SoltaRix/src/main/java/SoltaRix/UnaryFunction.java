/*
 * One-argument function type built on the Kotlin Function marker interface.
 */
package SoltaRix;

public interface UnaryFunction<P1, R> extends kotlin.Function<R> {
  R apply(P1 param1P1);
}
