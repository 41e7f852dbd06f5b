/*
 * Stand-in for kotlin.coroutines names under their obfuscated names (c9.f_2 =
 * CoroutineContext.Element, c9.g_2 = CoroutineContext.Key, c9.h_2 = CoroutineContext), used by
 * app/sync2/NoOpContextElement.java.
 * Stand-in for kotlin.coroutines (Continuation, CoroutineContext, EmptyCoroutineContext) under their
 * obfuscated names, used by the compiled coroutine bodies of the first commit.
 * No job runs through it; the bodies are the plainest that compile.
 */
package c9

import kotlin.coroutines.Continuation

interface f_2

interface g_2

interface h_2

interface c_2<in T> : Continuation<T>

object i_2 : h_2 {
    @JvmField
    val a = i_2
}
