/*
 * Integer helpers that find the last value a stepped progression actually reaches.
 */
package SoltaRix;

public final class MathRangesKt {
    /**
     * 取模，结果总是非负。
     */
    public static final int mod(int a, int n) {
        // Java's % keeps the sign of a, so mod(-7, 3) is -1 here and becomes 2 below.
        int mod = a % n;
        return mod < 0 ? mod + n : mod;
    }

    public static final int coerceToProgressionEnd(int first, int last, int step) {
        if (step > 0) {
            // With first 1, last 9 and step 3, the result is 9 - progressionDiff(9, 1, 3) = 9 - 2
            // = 7, the last term of 1, 4, 7.
            return first >= last ? last : last - progressionDiff(last, first, step);
        } else if (step < 0) {
            // Mirrors the positive case: first 9, last 1 and step -3 give 1 + 2 = 3, the last term
            // of 9, 6, 3.
            return first <= last ? last : last + progressionDiff(first, last, -step);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final int progressionDiff(int aFirst, int bFirst, int step) {
        return MathRangesKt.mod(MathRangesKt.mod(aFirst, step) - MathRangesKt.mod(bFirst, step), step);
    }
}
