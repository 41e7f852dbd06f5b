/*
 * Stand-in for a Compose placement lambda and Spacer, used by app/sync/SwitchFunction3.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package placement

class PlaceBlock(placeable: Any?, kind: Int)

object Spacers {
    fun spacer(modifier: Any?, composer: Any?) {}
}
