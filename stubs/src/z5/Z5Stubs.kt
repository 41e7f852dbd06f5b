/*
 * Stand-in for a Play-services credential callback under an obfuscated name (z5.i_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package z5

class i_2 {
    fun b(e: Any?) {}
}
