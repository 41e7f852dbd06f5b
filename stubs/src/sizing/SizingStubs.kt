/*
 * Stand-in for Compose TextUnit helpers (sp), used by app/sync/SwitchFunction3.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package sizing

object FontSizes {
    fun sp(value: Int): Long = 0L
}
