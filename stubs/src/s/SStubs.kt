/*
 * Stand-in for androidx.collection (MutableScatterMap, MutableObjectList, empty array) under
 * their obfuscated names, used by the compiled lambdas of the first commit. No job runs through it.
 */
package s

class e0_2(capacity: Int) {
    @JvmField
    val b = arrayOfNulls<Any?>(0)

    @JvmField
    val c = arrayOfNulls<Any?>(0)

    fun f(key: Any?): Int = 0
}

class a0_2(capacity: Int) {
    fun a(value: Any?) {}
}

object j0_2 {
    @JvmField
    val a = arrayOfNulls<Any?>(0)
}

class o_2(capacity: Any?) {
    val b: Any? = null
    val c = arrayOfNulls<Any?>(0)
    val d = 0

    fun b(value: Any?, key: Any?) {}

    fun c(key: Any?) {}
}

object p_2 {
    val a = Any()
}
