/*
 * Stand-in for Firebase's recaptcha wrapper under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package n9

class a_2 {
    companion object {
        fun t(property: Any?): Flow = Flow()
    }

    class Flow {
        fun c(collector: Any?, completion: Any?): Any? = null
    }

    fun Q(token: String?): Any? = null
}
