/*
 * Stand-in for Compose snapshot globals (lock and apply observers), used by
 * app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package snapshot

object SnapshotGlobals {
    val lock = Any()
    val applyObservers: List<Any?> = emptyList()
}
