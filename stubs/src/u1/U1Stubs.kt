/*
 * Stand-in for kotlinx.coroutines channel helpers under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package u1

object e_2 {
    fun j(channel: Any?) {}
}
