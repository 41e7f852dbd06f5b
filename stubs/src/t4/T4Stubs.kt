/*
 * Stand-in for emoji-compat state under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package t4

class i_2 {
    val a: Any? = null
    val b = ArrayList<Any?>()
    val c = 0
    lateinit var d: android.os.Handler

    fun c(): Int = 0

    companion object {
        fun a(): i_2 = i_2()
    }
}
