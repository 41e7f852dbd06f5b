/*
 * Draws the join button's label from the joining flag. While joining it shows a small red spinner,
 * a gap and "Joining…"; otherwise it shows a semibold "Join channel" label.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun JoinButtonContent(joining: Boolean) {
    // This branch emits three children, so the caller's layout decides how they are placed; a Row,
    // for example, puts them side by side.
    if (joining) {
        CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.Red, strokeWidth = 2.dp)
        Spacer(Modifier.width(12.dp))
        Text("Joining…", fontSize = 17.sp)
    } else {
        Text("Join channel", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    }
}
