/*
 * Integer range helpers that return plain ints or Kotlin IntRange and IntProgression objects.
 */
package SoltaRix;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Range utils: coerceIn/maxOf/minOf/until/downTo
 */

public class RangeUtilsKt extends RangeUtilsBase {
    /**
     * Clamps value into the closed range, so coerceIn(15, 0, 10) gives 10; a minimum above the
     * maximum throws IllegalArgumentException before value is looked at.
     */
    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }


    public static final IntRange until(int from, int to) {
        // The range is half-open, so until(2, 5) is 2..4. A to of Integer.MIN_VALUE returns EMPTY
        // because to - 1 would overflow.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }

    public static final int maxOf(int a, int b) {
        return Math.max(a, b);
    }

    public static final int minOf(int a, int b) {
        return Math.min(a, b);
    }
    /**
     * Counts down by one, so downTo(5, 2) is 5, 4, 3, 2; a from below to gives an empty
     * progression.
     */
    public static final IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

}
