/*
 * Stand-in for the voice SDK's SDP observer under an obfuscated name (a5.b_2), used by
 * app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package a5

class b_2(val kind: Int) {
    fun m(completion: Any?): Any? = null
}
