/*
 * Stand-in for the R8-named enum constant used by app/stream.
 * No job runs through it: nothing constructs DataStreamManager; the bodies are the plainest that compile.
 */
package pa

enum class n0_2 { NONE }
