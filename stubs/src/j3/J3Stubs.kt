/*
 * Stand-in for the Compose popup layout under an obfuscated name (j3.o_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package j3

class o_2 {
    val popupContentSize: Any? = null
    val F = IntArray(2)
    lateinit var q: android.view.View

    fun j() {}

    fun O(): Boolean = false

    companion object {
        fun g(owner: o_2): o_2? = null
    }
}

object d_2 {
    val b: Any? = null
}
