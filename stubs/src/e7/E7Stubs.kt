/*
 * Stand-in for a DataStore-backed storage wrapper under an obfuscated name (e7.b_2), used by
 * app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package e7

class b_2 {
    val b = ThreadLocal<Boolean>()
    val c = Store()

    class Store {
        fun b(transform: Any?, completion: Any?): Any? = null
    }
}
