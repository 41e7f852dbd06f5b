/*
 * Stand-in for Compose's MutatePriority under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package x

enum class t0_2 { Default }
