/*
 * Provides two button labels: a small sign-out text in the screen's accent color and a red leave
 * text.
 */
package app.voice.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val SignOutTextColor = VoiceChannelScreen.ColorAccent

@Composable
private fun SignOutButtonContent() {
    Text("Sign out", color = SignOutTextColor, fontSize = 14.sp)
}

@Composable
private fun LeaveButtonContent() {
    Text("Leave", color = Color.Red, fontSize = 16.sp)
}
