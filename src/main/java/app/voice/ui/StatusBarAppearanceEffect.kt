/*
 * Sets whether the status bar uses light or dark icons, to match the screen's background. It takes
 * the window from the current Activity and sets the appearance through the window's insets
 * controller.
 */
package app.voice.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

@Composable
private fun StatusBarAppearanceEffect(lightStatusBars: Boolean) {
    // This is null when the context is not an Activity, as in a preview; the effect then does
    // nothing.
    val window = (LocalContext.current as? Activity)?.window
    var insetsController: WindowInsetsControllerCompat? = null
    // Keyed on the window and the flag, so the effect runs again whenever either one changes.
    DisposableEffect(window, lightStatusBars) {
        if (window == null) {
            return@DisposableEffect object : DisposableEffectResult { override fun dispose() {} }
        }
        insetsController = WindowCompat.getInsetsController(window, window.decorView)
        val controller = insetsController!!
        controller.isAppearanceLightStatusBars = lightStatusBars
        // The dispose step restores nothing, so the last appearance stays after the effect leaves
        // composition.
        object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}
