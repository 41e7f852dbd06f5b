/*
 * Stand-in for Compose scroll capture under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package q2

class d_2 {
    companion object {
        fun a(owner: d_2, session: Any?, area: Any?, completion: Any?): Any? = null
    }
}
