/*
 * Stand-in for the throwable formatter of the livekit_datatrack bindings used by the livekit_ffi JNA bindings (io/livekit/ffi, uniffi/...).
 * No job runs through it: nothing constructs these bindings or loads the native library; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package util

object ThrowableFormatter {
    fun format(e: Throwable): String = ""
}
