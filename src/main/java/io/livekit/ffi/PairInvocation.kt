/*
 * Deferred task that lifts two strings from RustBuffers, spk first and then bpk, and passes them
 * in that order to the callback's put.
 */
package io.livekit.ffi

import bindings.EventCallback

internal class PairInvocation(
    private val target: EventCallback,
    private val spkHandle: RustBuffer.ByValue,
    private val bpkHandle: RustBuffer.ByValue,
) : () -> Unit {
    override fun invoke() {
        val spk = FfiConverterString.INSTANCE.lift(spkHandle)
        val bpk = FfiConverterString.INSTANCE.lift(bpkHandle)
        target.put(spk, bpk)
    }
}
