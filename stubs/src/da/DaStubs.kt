/*
 * Stand-in for the R8-named IO dispatcher used by app/stream.
 * No job runs through it: nothing constructs DataStreamManager; the bodies are the plainest that compile.
 */
package da

object d_2 { val c: Any? = null }
