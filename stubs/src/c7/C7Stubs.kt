/*
 * Stand-in for kotlin's NoWhenBranchMatchedException under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package c7

class o_2 : RuntimeException()
