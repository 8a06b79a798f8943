package sequences

import java.util.NoSuchElementException

/**
 * Each call to iterator() starts a fresh walk from source(). A null from source or step ends the
 * sequence.
 */
public class GeneratorSequence<T : Any>(
    private val source: () -> T?,
    private val step: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {
        var nextItem: T? = null
        var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        fun calculateNext() {
            // step only runs from state -1, which next() sets only after returning a non-null
            // item, so nextItem!! cannot fail.
            nextItem = if (state == -2) source() else step(nextItem!!)
            // Done is final, because state 0 never calls calculateNext again.
            state = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) calculateNext()

            if (state == 0) throw NoSuchElementException()
            val result = nextItem
            state = -1 // the following element is computed on the next call to hasNext() or next()
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state < 0) calculateNext()
            return state == 1
        }
    }
}
