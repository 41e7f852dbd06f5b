/*
 * Stand-in for a Compose state observer: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.chat

class StreamObserver(val source: Source) {
    class Source(val stream: Any?)
}
