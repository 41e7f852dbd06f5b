/*
 * Stand-in for the throwable formatter of the livekit_datatrack bindings used by the livekit_ffi JNA
 * bindings (io/livekit/ffi, uniffi/...).
 * Stand-in for Kotlin collection helpers under a stand-in name (ThrowableFormatter), used by
 * app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package util

object ThrowableFormatter {
    fun format(e: Throwable): String = ""

    fun listOfArray(items: Array<out Any?>): List<Any?> = emptyList()

    fun listOfOne(item: Any?): List<Any?> = emptyList()
}
