/*
 * Stand-in for DataStore's file producer under an obfuscated name (b8.i_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for the voice SDK internals under obfuscated names: only compiled library code of the first
 * commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package b8

class i_2 {
    fun invoke(): Any? = null
}

class u0_2(val a: Int, val b: Int, val owner: Class<*>, val receiver: Any?, val name: String, val signature: String)
