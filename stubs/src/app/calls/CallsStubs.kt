/*
 * Stand-in for a voice-SDK session: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.calls

class CallSession
