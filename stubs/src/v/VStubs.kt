/*
 * Stand-in for Compose indexed getters under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package v

interface y_2

class z_2 : y_2

interface p_2 {
    fun get(index: Int): y_2
}
