/*
 * Stand-in for a Compose positioned-callback dispatcher under an obfuscated name (s2.a_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package s2

class a_2 {
    var g: Any? = null

    fun b() {}
}
