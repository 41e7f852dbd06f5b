/*
 * Stand-in for kotlinx.coroutines' Main dispatcher holder under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package ba

object n_2 {
    val a = Main()

    class Main {
        val f: Any? = null
    }
}
