/*
 * Stand-in for a Compose animation callback: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.lambdas

class AnimationCallback(val kind: Int)
