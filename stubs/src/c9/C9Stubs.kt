/*
 * Stand-in for kotlin.coroutines (Continuation, CoroutineContext, EmptyCoroutineContext) under
 * their obfuscated names, used by the compiled coroutine bodies of the first commit. No job runs through it.
 */
package c9

import kotlin.coroutines.Continuation

interface c_2<in T> : Continuation<T>

interface h_2

object i_2 : h_2 {
    @JvmField
    val a = i_2
}
