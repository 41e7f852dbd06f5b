/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated e9.c_2), the base of the
 * compiled continuation classes in app/sync2 and app/flow.
 * Stand-in for kotlin's ContinuationImpl / SuspendLambda under their obfuscated names, extended by the
 * compiled coroutine bodies of the first commit.
 * No job runs through it; the bodies are the plainest that compile.
 */
package e9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class c_2(completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {}

    abstract fun invokeSuspend(result: Any?): Any?
}

abstract class j_2(arity: Int, completion: Continuation<*>?) : c_2(completion) {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<*>
}
