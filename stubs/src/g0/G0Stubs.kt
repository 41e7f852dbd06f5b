/*
 * Stand-in for a Compose interaction source under an obfuscated name (g0.f_2), used by
 * app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package g0

class f_2
