/*
 * Stand-in for an activity-result callback under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package j

interface b_2 {
    fun g(o: Any?)
}
