/*
 * Stand-in for the stdlib's empty collection: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.collections

class EmptyCollection private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyCollection()
    }
}
