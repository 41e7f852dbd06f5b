/*
 * Stand-in for the fragment manager under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package w4

class z_2 {
    val C = java.util.ArrayDeque<Any?>()
    val c = Store()

    class Store {
        fun q(id: String?): a0_2? = null
    }
}

/** A fragment: it takes the results of the permission requests that it launched. */
open class a0_2 {
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}
}

/** A launched permission request: the fragment's id and its request code. */
class w_2(val a: String?, val b: Int)
