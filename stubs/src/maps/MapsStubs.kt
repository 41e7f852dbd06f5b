/*
 * Stand-in for androidx.collection maps and lists: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package maps

class IntMap(val capacity: Int)

class ObjectList {
    val content = arrayOfNulls<Any?>(0)
    val size = 0
}

class ObjectMap {
    fun get(key: Any?): Any? = null
}
