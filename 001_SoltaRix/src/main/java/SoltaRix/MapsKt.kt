package SoltaRix

/**
 * Returns an empty read-only map.
 */
@Suppress("UNCHECKED_CAST")
public fun <K, V> emptyMap(): Map<K, V> = EmptyReadOnlyMap.EMPTY_MAP as Map<K, V>


/**
 * Returns a new read-only map with the specified contents, given as a list of pairs
 * where the first component is the key and the second is the value.
 *
 * If multiple pairs have the same key, the resulting map will contain the value from the last of those pairs.
 *
 * Entries of the map are iterated in the order they were specified.
 */
public fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> =
        when { pairs.size > 0 -> pairs.toMapTo(LinkedHashMap<K, V>(mapCapacity(pairs.size))) ; else -> emptyMap<K, V>()}


/**
 * Calculate the initial capacity of a map for the expected number of entries.
 */
public fun mapCapacity(expectedSize: Int): Int = when {
    // We are not coercing the value to a valid one and not throwing an exception. It is up to the caller to
    // properly handle negative values.
    expectedSize < 3 -> expectedSize + 1
    // This keeps the expected entries under the default 0.75 load factor. For 12 entries, 12 + 4 =
    // 16 slots, and 16 * 0.75 = 12. The bound keeps the sum from overflowing Int.
    expectedSize < 1073741824 -> expectedSize + expectedSize / 3
    else -> Int.MAX_VALUE // any large value
}

/** Populates this map with the given [pairs], so that each pair's first component serves as a key and the second component serves as a value. */
public fun <K, V> MutableMap<in K, in V>.putAllPairs(pairs: Array<out Pair<K, V>>): Unit {
    // A later pair with the same key overwrites the earlier value.
    for ((k, v) in pairs) this.put(k, v)
}

/**
 * Converts this array of pairs into a map, where the first component of each pair serves as a key
 * and the second component serves as the respective value associated with that key.
 */
public fun <K, V, M : MutableMap<in K, in V>> Array<out Pair<K, V>>.toMapTo(destination: M): M {
    destination.putAllPairs(this)
    return destination
}
