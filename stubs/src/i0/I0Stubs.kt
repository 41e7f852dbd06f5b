/*
 * Stand-in for a Compose text-input handle (obfuscated i0.d1_2), used by
 * app/sync2/CancelListener.java.
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package i0

class d1_2 {
    fun e(value: Any?) {}

    fun f(value: Any?) {}
}

class x_2(val state: Any?, val kind: Int)
