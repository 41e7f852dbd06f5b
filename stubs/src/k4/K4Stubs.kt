/*
 * Stand-in for a library executor owner under an obfuscated name (k4.c_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package k4

import java.util.concurrent.Executor

class c_2 {
    fun h(): Executor = Executor {}
}
