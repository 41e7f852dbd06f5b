/*
 * Stand-in for DataStore's active-files registry under an obfuscated name (o4.c0_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package o4

class c0_2 {
    companion object {
        val c: MutableSet<String> = mutableSetOf()
        val d = Any()
    }
}
