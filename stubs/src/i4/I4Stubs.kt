/*
 * Stand-in for a library executor owner under an obfuscated name (i4.e_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package i4

import java.util.concurrent.Executor

class e_2 {
    fun g(): Executor = Executor {}
}
