/*
 * Stand-in for the R8-named enum constant used by app/stream.
 * Stand-in for DataStore parameters under obfuscated names: only compiled library code of the first
 * commit uses it (WrappedDelegate, ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package pa

enum class n0_2 { NONE }

class u0_2

class x_2 {
    fun z(): Any? = null

    companion object {
        fun P(bytes: ByteArray?): x_2 = x_2()
    }
}
