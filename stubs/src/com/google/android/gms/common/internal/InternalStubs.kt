/*
 * Stand-in for Play services preconditions under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package com.google.android.gms.common.internal

object d0_2 {
    fun g(value: Any?) {}
}
