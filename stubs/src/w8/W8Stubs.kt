/*
 * Stand-in for a destroyable view handle under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package w8

class x_2 {
    fun destroy() {}
}
