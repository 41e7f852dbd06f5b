/*
 * Stand-in for Compose layout-node internals (obfuscated j2.*: h0_2 = LayoutNode, c_2 = Modifier.Node,
 * h1_2 = NodeCoordinator), used by app/sync2/ScrollCaptureCandidate.java and
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package j2

class h0_2 {
    val l: Any? = null
    val J = Delegate()
    val I = Nodes()

    fun o(): Any? = null

    fun q(): Boolean = false

    class Delegate {
        val e: Boolean = false
        val p = Pass()
        val q: Lines? = null
    }

    class Pass {
        var D: Boolean = false
    }

    class Lines {
        var x: Boolean = false
    }

    class Nodes {
        val f = c_2()
    }

    companion object {
        fun U(node: h0_2, force: Boolean, mask: Int) {}

        fun W(node: h0_2, force: Boolean, mask: Int) {}
    }
}

open class c_2 {
    val s_3: Boolean = false

    fun D0() {}
}

class h1_2 {
    companion object {
        val O = r1.h0_2()
    }
}
