/*
 * Stand-in for foundation-layout's fillMaxSize() element holder under its obfuscated name, read by
 * the compiled setContent body (ContentComposable). No job runs through it.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val b: Modifier? = null
}
