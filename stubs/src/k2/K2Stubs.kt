/*
 * Stand-in for a Compose platform holder under an obfuscated name (k2.t0_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for Compose pointer position calculation under obfuscated names: only compiled library code
 * of the first commit uses it (WrappedDelegate, ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package k2

class t0_2 {
    val c: Any? = null
    val b = Service()

    class Service {
        val a = Pending()
        val b = java.util.concurrent.atomic.AtomicReference<Any?>()

        class Pending {
            fun b() {}
        }
    }
}

interface x_2 {
    fun G(position: Long): Long
}

class x2_2(val source: Any?, val completion: Any?)

object z1_2 {
    val a = object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}

class a2_2

class c2_2

object z2_2 {
    fun b(view: android.view.View): Any? = null
}
