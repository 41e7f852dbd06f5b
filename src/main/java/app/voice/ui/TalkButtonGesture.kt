package app.voice.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput

/** Reports `true` while the pointer is held down and `false` once it is released or cancelled. */
private fun Modifier.talkOnPress(haptics: HapticFeedback, onTalk: State<(Boolean) -> Unit>): Modifier =
    pointerInput(Unit) {
        // onTalk is read through State at press time, so the latest callback is used even though
        // pointerInput is keyed on Unit.
        detectTapGestures(onPress = {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onTalk.value(true)
            try {
                // The finally block reports false on release, on cancel, and on coroutine
                // cancellation.
                tryAwaitRelease()
            } finally {
                onTalk.value(false)
            }
        })
    }
