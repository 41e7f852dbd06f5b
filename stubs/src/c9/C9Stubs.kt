/*
 * Stand-in for kotlin.coroutines names under their obfuscated names (c9.f_2 = CoroutineContext.Element,
 * c9.g_2 = CoroutineContext.Key, c9.h_2 = CoroutineContext), used by app/sync2/NoOpContextElement.java.
 * No job runs through it.
 */
package c9

interface f_2

interface g_2

interface h_2
