/*
 * Stand-in for kotlinx.coroutines flow collectors under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package aa

class e_2

class e0_2(val a: Any?, val b: Any?, val c: Any?)
