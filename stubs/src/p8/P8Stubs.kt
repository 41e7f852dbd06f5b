/*
 * Stand-in for a flow collector wrapper under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package p8

class b_2(val collector: Any?, val extra: Any?) : Function2<Any?, Any?, Any?> {
    constructor(a: Any?, b: Any?, c: Any?) : this(a, b)

    constructor(a: Any?, b: Any?, c: Any?, kind: Int) : this(a, b)

    override fun invoke(p1: Any?, p2: Any?): Any? = null
}
