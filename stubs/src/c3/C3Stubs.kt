/*
 * Stand-in for emoji-compat load callbacks under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package c3

class k_2(val flag: Boolean) : y0.l2 {
    override val value: Any? = null
}

class g_2(val state: Any?, val owner: Any?)
