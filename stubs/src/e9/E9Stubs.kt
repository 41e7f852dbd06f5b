/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated e9.c_2), the base of the compiled
 * continuation classes in app/sync2 and app/flow. No job runs through it.
 */
package e9

abstract class c_2(completion: c_2?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
