/*
 * Stand-in for a Compose lazy-list collector lambda: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.room

class LazyListScope(val kind: Int, val accumulator: Any?, val target: Any?)
