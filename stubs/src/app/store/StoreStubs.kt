/*
 * Stand-in for a DataStore data source: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.store

class DataSource {
    fun data(): Any? = null
}
