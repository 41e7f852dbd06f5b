/*
 * Stand-in for the Compose Modifier companion, read by app/sync/SwitchFunction3.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package modifier

object ModifierChain {
    val Empty: Any? = null
}
