/*
 * Stand-in for Firebase's recaptcha wrapper under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package n9

class a_2 {
    fun Q(token: String?): Any? = null
}
