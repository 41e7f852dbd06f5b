/*
 * Stand-in for DataStore's Preferences under an obfuscated name (s4.b_2), used by
 * app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package s4

class b_2
