/*
 * Stand-in for Compose foundation-layout size modifiers under their obfuscated name (b_2), used by
 * app/sync/SwitchFunction3.kt.
 * Stand-in for foundation-layout's fillMaxSize() element holder under its obfuscated name, read by the
 * compiled setContent body (ContentComposable).
 * No job runs through it; the bodies are the plainest that compile.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val b: Modifier? = null

    fun e(modifier: Any?, size: Int): Any? = null

    fun h(size: Int): Any? = null
}

