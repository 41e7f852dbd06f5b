/*
 * Stand-in for a voice SDK request message under an obfuscated name (z7.p_2), used by
 * app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package z7

class p_2
