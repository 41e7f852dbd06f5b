/*
 * Stand-in for the R8-named IO dispatcher used by app/stream.
 * Stand-in for kotlinx.coroutines' IO dispatcher under obfuscated names: only compiled library code of
 * the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package da

object d_2 { val c: Any? = null }

