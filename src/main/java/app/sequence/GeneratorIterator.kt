package app.sequence

import P7.g_2

class GeneratorIterator<T : Any>(private val sequence: g_2) :
    Iterator<T> {
    private var nextValue: Any? = null
    private var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        nextValue = if (state == -2) (sequence.b as () -> Any?)() else (sequence.c as (Any) -> Any?)(nextValue!!)
        // A null result ends the sequence, so null is never yielded and state stays 0 from then
        // on.
        state = if (nextValue == null) 0 else 1
    }

    override operator fun next(): T {
        if (state < 0) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue
        // Do not clean nextValue (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
        // just mark as unknown, so next time step will be used
        state = -1
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls compute at most one value, because state stays 1 until next
        // consumes it.
        if (state < 0) calcNext()
        return state == 1
    }
}
