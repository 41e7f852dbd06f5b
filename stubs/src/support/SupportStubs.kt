/*
 * Stand-in for small library helpers used by app/sync/SwitchFunction3.kt. No job runs through it.
 */
package support

object Utils {
    fun coerceIn(value: Int, min: Int, max: Int): Int = 0
}
