/*
 * Stand-in for voice-SDK flow internals: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.media

class Combiner(val kind: Int, val completion: Any?)

class MediaMonitor(val first: Any?, val second: Any?)
