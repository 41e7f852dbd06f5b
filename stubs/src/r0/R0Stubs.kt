/*
 * Stand-in for Compose text context-menu state under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package r0

class b_2

class k_2
