/*
 * Stand-in for Compose snapshot helpers under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package h7

object d_2 {
    fun g(): Snapshot? = null

    fun h(snapshot: Any?): Any? = null

    fun l(snapshot: Any?, previous: Any?, observer: Any?) {}

    class Snapshot {
        fun e(): Function1<*, *>? = null
    }
}
