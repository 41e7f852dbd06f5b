/*
 * Stand-in for Play services internals under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package com.google.android.gms.common.api.internal

class c0_2(val list: Any?, val state: Int, val extra: Any?) : Runnable {
    override fun run() {}
}
