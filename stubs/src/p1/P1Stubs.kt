/*
 * Stand-in for a Compose node under an obfuscated name (p1.r_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package p1

class r_2 {
    fun C0() {}
}
