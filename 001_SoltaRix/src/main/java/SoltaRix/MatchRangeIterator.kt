/*
 * Lazily splits matcher.input into the ranges between successive matches found by getNextMatch.
 * hasNext and next share a three-state flag, so each range is computed once, on demand. next
 * resets that flag so the following call computes again. A positive endIndex caps how many ranges
 * are produced, and the last range takes the rest of the input.
 */
package SoltaRix

/**
 * Iterator over the ranges of the input that lie between successive matches.
 */
internal class MatchRangeIterator(
    private val matcher: CharSequenceMatches
) : Iterator<IntRange> {
    // State
    // -1 -> not ready, 0 -> no more elements, 1 -> have more elements
    private var state = -1
    private var rangeStart = matcher.startIndex.coerceIn(0, matcher.input.length)
    private var searchFrom = rangeStart
    private var range: IntRange? = null
    private var matchCount = 0

    private fun calculateNext() {
        // searchFrom is -1 only after the final range was handed out, so this call ends the
        // iteration.
        if (searchFrom < 0) {
            state = 0
            range = null
            return
        }
        // Example: with endIndex 2, the first call counts 1 and searches. The second call counts 2
        // and returns the remainder, so at most two ranges appear.
        if (matcher.endIndex > 0) {
            matchCount += 1
            if (matchCount >= matcher.endIndex) {
                // reached maximum number => last range is the remaining substring
                range = IntRange(rangeStart, matcher.input.lastIndex)
                searchFrom = -1
                state = 1
                return
            }
        }

        if (searchFrom > matcher.input.length) {
            // last range was found
            range = IntRange(rangeStart, matcher.input.lastIndex)
            searchFrom = -1
            state = 1
            return
        }


        val match = matcher.getNextMatch.apply(matcher.input, searchFrom)
        if (match == null) {
            // last range was found
            range = IntRange(rangeStart, matcher.input.lastIndex)
            searchFrom = -1
        } else {
            val (index, length) = match
            range = rangeStart until index
            rangeStart = index + length
            // After an empty match the search moves on one character. Without this step,
            // getNextMatch would find the same empty match again and the loop would never advance.
            searchFrom = rangeStart + (if (length == 0) 1 else 0)
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            calculateNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = range as IntRange
        range = null
        state = -1
        return result
    }
}
