/*
 * Stand-in for a voice-SDK flow-transform lambda: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.voice.ui

class ChannelJoinContinuation(val block: Any?, val completion: Any?)
