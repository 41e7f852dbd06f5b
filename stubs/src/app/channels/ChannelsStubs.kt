/*
 * Stand-in for a kotlinx.coroutines channel: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.channels

class SignalChannel
