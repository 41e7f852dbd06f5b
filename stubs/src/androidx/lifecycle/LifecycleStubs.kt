/*
 * Stand-in for an obfuscated Runnable of the compiled library code (androidx.lifecycle.f0_2); the real androidx.lifecycle classes come from the library, used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package androidx.lifecycle

class f0_2(target: Any?, kind: Int) : Runnable {
    override fun run() {}
}
