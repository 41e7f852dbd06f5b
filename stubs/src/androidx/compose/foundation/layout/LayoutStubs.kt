/*
 * Stand-in for Compose foundation-layout size modifiers under their obfuscated name (b_2), used by
 * app/sync/SwitchFunction3.kt. No job runs through it.
 */
package androidx.compose.foundation.layout

object b_2 {
    fun e(modifier: Any?, size: Int): Any? = null

    fun h(size: Int): Any? = null
}
