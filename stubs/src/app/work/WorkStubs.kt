/*
 * Stand-in for a kotlinx.coroutines channel task: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.work

class ChannelTask(val target: Any?, val completion: Any?, val kind: Int)
