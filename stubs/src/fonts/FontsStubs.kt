/*
 * Stand-in for a Compose FontWeight constant read by app/sync/SwitchFunction3.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package fonts

object FontWeights {
    val buttonWeight: Any? = null
}
