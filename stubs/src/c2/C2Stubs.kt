/*
 * Stand-in for a Compose node under an obfuscated name (c2.e_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package c2

class e_2 {
    fun B0(): Any? = null
}
