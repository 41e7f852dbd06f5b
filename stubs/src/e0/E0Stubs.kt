/*
 * Stand-in for Compose's LazyItemScope under its obfuscated name, used by the compiled list item
 * Also used by app/room/RoomCoroutine.kt.
 * lambda (ListItemComposable). No job runs through it.
 */
package e0

interface c_2

class p_2 {
    val j: Any? = null
}

class k_2
