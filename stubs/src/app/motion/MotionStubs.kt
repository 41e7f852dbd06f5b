/*
 * Stand-in for a Compose swipe state: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.motion

class SwipeState(val offset: Any?)
