/*
 * Stand-in for a Compose text-input service under an obfuscated name (b3.a_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for a dependency factory under obfuscated names: only compiled library code of the first
 * commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package b3

class a_2 {
    val b: Any? = null
    val c: Any? = null
    val d: Any? = null
}

