/*
 * Stand-in for a Compose gesture collector lambda: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.collect

class GestureCollector(
    val row: kotlin.jvm.internal.Ref.IntRef,
    val column: kotlin.jvm.internal.Ref.IntRef,
    val repeat: kotlin.jvm.internal.Ref.IntRef,
    val subject: Any?,
    val kind: Int,
)
