/*
 * Stand-in for a job/value pair under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package k1

class r_2(val a: Any?, val b: Any?)
