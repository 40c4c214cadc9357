/*
 * Yields a lazy sequence whose first item comes from start and each later one from getNextValue on
 * the previous item, ending at the first null. For example, start returning 1 and getNextValue
 * returning it+1 below 3, else null, yields 1, 2, 3.
 */
package sequences

internal class GeneratorSequence<T : Any>(private val start: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null
        // -2 means start not yet called, -1 means the next item must be computed, 0 means
        // finished, and 1 means nextItem is ready to return.
        private var nextState: Int = -2

        private fun calcNext() {
            // start runs once per iterator; each later call feeds the last returned item to
            // getNextValue.
            val value: T? = if (nextState == -2) start.invoke() else getNextValue.invoke(nextItem!!)
            nextItem = value
            nextState = if (value == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val item = nextItem as T
            nextState = -1
            return item
        }
    }
}
