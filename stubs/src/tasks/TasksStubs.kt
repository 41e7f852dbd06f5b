/*
 * Stand-in for Play services task tracking: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package tasks

class TaskTracker {
    val lock = Any()
    val pendingSources = ArrayList<Any?>()
}
