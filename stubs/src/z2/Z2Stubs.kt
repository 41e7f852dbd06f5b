/*
 * Stand-in for a Compose text-input view holder under an obfuscated name (z2.z_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package z2

class z_2 {
    lateinit var a: android.view.View
}

class a0_2(val service: Any?, val pending: Any?)
