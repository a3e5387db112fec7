/*
 * Builds a Kotlin Pair from two values, keeping their order.
 */
package SoltaRix;

import kotlin.Pair;

/**
 * @see Pair
 */
public final class PairFactory {

    static public final <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }
}
