/*
 * Stand-in for a DataStore reader: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.tasks

class StoreReader(val holder: Holder) {
    class Holder(val store: Any?)
}
