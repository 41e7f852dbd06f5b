/*
 * Stand-in for a flow-transform block under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package q5

class q_2(val block: Any?, val completion: Any?)
