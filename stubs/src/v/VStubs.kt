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

class c_2 {
    val e = Holder()

    fun d(): Any? = null

    class Holder {
        val value: Any? = null
    }

    companion object {
        fun c(animatable: c_2, target: Any?, spec: Any?, listener: Any?, completion: Any?, mask: Int): Any? = null
    }
}

class i_2

class e0_2

class d0_2(val kind: Int, val completion: Any?)
