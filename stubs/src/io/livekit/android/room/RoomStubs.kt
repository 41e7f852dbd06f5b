/*
 * Stand-in for the voice SDK's region settings: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package io.livekit.android.room

class RegionInfo(val b: String)
