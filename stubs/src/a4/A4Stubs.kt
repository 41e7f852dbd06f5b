/*
 * Stand-in for a library holder of a pending-message counter under an obfuscated name (a4.i_2), used
 * by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package a4

class i_2 {
    val b: Any? = null
}
