/*
 * Stand-in for a kotlinx.coroutines flow class under an obfuscated name (z9.e_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package z9

class e_2
