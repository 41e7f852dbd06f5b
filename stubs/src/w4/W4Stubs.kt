/*
 * Stand-in for the fragment manager under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package w4

class z_2 {
    val C = java.util.ArrayDeque<Any?>()
    val c = Store()

    class Store {
        fun q(id: String?): Any? = null
    }
}

class w_2(val a: String?)
