/*
 * Stand-in for a Compose frame action: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.frames

class FrameAction(val callback: Any?, val kind: Int)
