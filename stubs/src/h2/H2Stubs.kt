/*
 * Stand-in for Compose lazy-layout internals under obfuscated names (h2.c0_2 = item tracker, h2.j1_2 =
 * pinned-layout owner), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package h2

class c0_2 {
    val g = Flag()
    val c: Handle? = null
    var d: Boolean = false

    class Flag {
        val value: Boolean = false
    }

    class Handle {
        fun l() {}
    }
}

class j1_2 {
    fun a(): Pin = Pin()

    class Pin {
        val a = j2.h0_2()
        val s_3: Any? = null
        val f = Bits()
    }

    class Bits {
        val c = arrayOfNulls<Any?>(0)
        val a = LongArray(0)
    }
}
