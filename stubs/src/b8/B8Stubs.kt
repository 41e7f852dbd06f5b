/*
 * Stand-in for DataStore's file producer under an obfuscated name (b8.i_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package b8

class i_2 {
    fun invoke(): Any? = null
}
