/*
 * Stand-in for Compose pointer position calculation under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package k2

interface x_2 {
    fun G(position: Long): Long
}

class t0_2

class x2_2(val source: Any?, val completion: Any?)

object z1_2 {
    val a = object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}
