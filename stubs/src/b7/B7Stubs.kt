/*
 * Stand-in for a library holder under an obfuscated name (b7.q_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package b7

class q_2 {
    val d: Any? = null
}
