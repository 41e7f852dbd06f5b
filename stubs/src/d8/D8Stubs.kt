/*
 * Stand-in for kotlinx.coroutines flow operators under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package d8

class g_2(val producer: Any?)

class f_2(val collector: Any?, val kind: Int)
