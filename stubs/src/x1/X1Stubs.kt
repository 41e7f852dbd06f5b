/*
 * Stand-in for a Compose lazy-list state under an obfuscated name (x1.h0_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package x1

class h0_2 {
    val h = Counter()
    val k: Int = 0

    class Counter {
        fun e(): Int = 0

        fun f(value: Int) {}
    }
}
