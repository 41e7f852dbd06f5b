/*
 * Stand-in for a DataStore preferences snapshot: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.prefs

class Snapshot {
    fun entries(): Any? = null
}
