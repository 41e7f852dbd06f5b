/*
 * Stand-in for a flow-collect continuation under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package a0

class g_2(val block: Any?, val completion: Any?, val kind: Int)
