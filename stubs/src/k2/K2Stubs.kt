/*
 * Stand-in for a Compose platform holder under an obfuscated name (k2.t0_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package k2

class t0_2 {
    val c: Any? = null
}
