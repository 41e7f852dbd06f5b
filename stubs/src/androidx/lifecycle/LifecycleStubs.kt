/*
 * Stand-in for an obfuscated Runnable of compiled library code (androidx.lifecycle.f0_2), used by
 * app/dispatch/DispatchLambda.kt; the real androidx.lifecycle classes come from the library.
 * No job runs through it; the bodies are the plainest that compile.
 */
package androidx.lifecycle

class f0_2(target: Any?, kind: Int) : Runnable {
    override fun run() {}
}
