/*
 * Stand-in for foundation gesture helpers (detectTapGestures) under their obfuscated names, called
 * by the compiled pointer handler (PointerHandler). No job runs through it.
 */
package z

object v1_2 {
    @JvmStatic
    fun d(scope: Any?, onPress: Any?, onTap: Any?, completion: Any?, mask: Int): Any? = null
}

class f_2 {
    lateinit var b: w9.l_2
}

class g_2 {
    val w = Waiter()
    var B = false
    val u = Mutator()
    var y = false

    class Waiter {
        fun m() {}

        fun d(cause: Throwable?) {}
    }

    class Mutator {
        fun f(priority: Any?, block: Any?, completion: Any?): Any? = null
    }
}

class x1_2

class c_2
