/*
 * Stand-in for kotlinx.coroutines.flow internals (MutableStateFlow, ReadonlyStateFlow) under their
 * obfuscated names, used by the compiled lambdas of the first commit. No job runs through it.
 */
package z9

interface p0_2 {
    val value: Any?

    fun i(expect: Any?, update: Any?): Boolean
}

open class z_2 {
    @JvmField
    val a: p0_2? = null
}

interface e_2

object e0_2 {
    fun b(value: Any?): Any? = null
}
