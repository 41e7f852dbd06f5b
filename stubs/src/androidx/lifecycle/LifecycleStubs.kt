/*
 * Stand-in for an obfuscated Runnable of compiled library code (androidx.lifecycle.f0_2), used by
 * app/dispatch/DispatchLambda.kt; the real androidx.lifecycle classes come from the library.
 * Stand-in for lifecycle internals under their obfuscated names (the repeat-on-lifecycle and scope
 * helpers), used by the compiled lambdas of the first commit (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package androidx.lifecycle

class f0_2(target: Any?, kind: Int) : Runnable {
    override fun run() {}
}

class l0_2(val lifecycle: Any?, val state: Any?, val scope: Any?, val block: Any?, val completion: Any?, val kind: Int)

class u0_2(val scope: Any?, val kind: Int)
