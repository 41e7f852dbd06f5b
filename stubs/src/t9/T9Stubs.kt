/*
 * Stand-in for Kotlin stdlib string helpers under obfuscated names (t9.l_2, t9.t_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package t9

object l_2 {
    fun U(name: String, missing: String): String = ""
}

object t_2 {
    fun y(text: String, prefix: String, ignoreCase: Boolean): Boolean = false
}
