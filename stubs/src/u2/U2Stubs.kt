/*
 * Stand-in for a Compose constant holder (obfuscated u2.m0_2), read by app/sync2/CancelListener.java.
 * No job runs through it; the bodies are the plainest that compile.
 */
package u2

class m0_2 {
    companion object {
        @JvmField val b: Any? = null
    }
}
