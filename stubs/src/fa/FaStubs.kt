/*
 * Stand-in for kotlinx.coroutines' Mutex under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package fa

interface a_2

class d_2 : a_2 {
    fun d(completion: Any?): Any? = null

    fun f(owner: Any?) {}
}
