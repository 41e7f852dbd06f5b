/*
 * Stand-in for kotlinx.coroutines internals under obfuscated names (w9.x1_2 = Job), used by
 * app/sync2/CancelListener.java. No job runs through it.
 */
package w9

interface x1_2 {
    fun cancel(cause: Any?)
}
