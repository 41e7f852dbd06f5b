/*
 * Stand-in for a Compose motion-duration context element (obfuscated k1.q_2), implemented by
 * app/sync2/NoOpContextElement.java.
 * Stand-in for a job/value pair under obfuscated names: only compiled library code of the first commit
 * uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package k1

import kotlin.coroutines.CoroutineContext

interface q_2 {
    fun fold(initial: Any?, operation: Function2<*, *, *>): Any?

    fun get(key: CoroutineContext.Key<*>): CoroutineContext.Element?

    fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext

    fun plus(context: CoroutineContext): CoroutineContext

    fun q(): Float
}

class r_2(val a: Any?, val b: Any?)
