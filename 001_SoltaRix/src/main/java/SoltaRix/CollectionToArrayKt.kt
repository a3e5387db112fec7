package SoltaRix

import java.util.Arrays

@JvmField
internal val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

/**
 * Returns an array containing all of the elements of the given [collection].
 */
public fun toTypedArray(collection: Collection<*>): Array<Any?> {
    // The collection is walked only once; the result grows if more elements turn up than its size reported.
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The array grows by about half. At i = 10, (31) ushr 1 = 15. If i * 3
                    // overflows, the unsigned shift can still give a size no larger than i, so the
                    // check below handles that case.
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        // The size is capped just under Int.MAX_VALUE. Once i already reaches that
                        // cap, no larger array is possible.
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The collection yielded fewer elements than its size reported, so the result
                    // is trimmed to the count actually read.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    // An empty collection, or one whose iterator yields nothing, gets the shared empty array.
    return EMPTY_ARRAY
}

/**
 * Returns an array containing all of the elements of the given [collection].
 * Allocates a new array only if the given [array] is too small for the collection's elements.
 * If the given array is larger than the number of elements,
 * sets the element in the array following the collection's elements to `null`.
 */
@Suppress("UNCHECKED_CAST")
public fun toTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // The caller's array is returned with a null in its first slot to mark that there are no
        // elements.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var result: Array<Any?> = if (size <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // When the caller's array had spare room, a null right after the last element marks
            // the end.
            if (result === array) {
                array[i] = null
                return array
            }
            return Arrays.copyOf(result, i)
        }
    }
}
