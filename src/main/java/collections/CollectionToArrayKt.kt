/*
 * Copies a collection into an array by walking its iterator rather than trusting size alone: it
 * starts with an array of the reported size, grows it by about half when the iterator yields more,
 * and trims it when it yields fewer. The first function returns a new Any? array or the shared
 * empty one; the second fills the caller's array when it is large enough, otherwise an array of
 * the same component type.
 */
package collections

/**
 * Shared zero-length result for empty collections, so those calls allocate nothing.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val thisSize = size
    if (thisSize == 0) return EMPTY
    val iterator = iterator()
    // size can report elements the iterator no longer yields, so emptiness is checked again here.
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(thisSize)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about half, e.g. index 10 gives (31) ushr 1 = 15; if the arithmetic wraps,
            // newSize can come out no larger than index, which the check below catches.
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                // overflow
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than size: trim, e.g. size 5 with 3 yielded returns copyOf(3).
            return result.copyOf(index)
        }
    }
}

/** Returns an array containing all of the elements of this collection using provided [array] as a storage for elements. */
public fun <T> Collection<T>.toArray(array: Array<T>): Array<T> {
    val thisSize = size
    if (thisSize == 0) {
        // A null in the first slot marks that no elements were written.
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    // Reflection keeps the caller's runtime component type, so a String array stays a String
    // array.
    var destination = when {
        thisSize <= array.size -> array
        else -> java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<T>
    }
    var index = 0
    while (true) {
        destination[index++] = iterator.next()
        if (index >= destination.size) {
            if (!iterator.hasNext()) return destination
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                // overflow
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            // After growing, destination is no longer the caller's array, so the end takes the
            // trimming branch.
            destination = destination.copyOf(newSize) as Array<T>
        } else if (!iterator.hasNext()) {
            if (destination === array) {
                // null after the last element marks the end in the caller's array
                array[index] = null as T
                return array
            }
            // Trims a newly allocated array to the count actually written.
            val result = destination.copyOf(index)
            @Suppress("UNCHECKED_CAST")
            return result as Array<T>
        }
    }
}
