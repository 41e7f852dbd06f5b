/*
 * Stand-in for a Compose PointerInputChange, used by app/sync/SwitchFunction3.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package pointer

class PointerChange {
    val position: Long = 0L
}
