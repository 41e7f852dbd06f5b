/*
 * Stand-in for the voice SDK's R8-named text stream writer wrapper used by app/stream.
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package e8

class e_2(val a: Any?)
