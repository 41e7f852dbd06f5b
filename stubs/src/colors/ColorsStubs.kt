/*
 * Stand-in for a colour constant read by app/sync/SwitchFunction3.kt (kind 3, the sign-in button
 * content).
 * No job runs through it; the bodies are the plainest that compile.
 */
package colors

object Palette {
    val progressColor: Long = 0L
}
