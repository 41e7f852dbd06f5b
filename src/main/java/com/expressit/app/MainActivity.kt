package com.expressit.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.voice.ui.ConnectionState
import app.voice.ui.VoiceChannelScreen
import app.voice.ui.VoiceViewModel

/** The launcher: one Compose screen, the entry screen or the channel panel by connection state. */
class MainActivity : ComponentActivity() {

    /** The `by viewModels()` lazy, under the name the compiled setContent body reads. */
    @JvmField
    val viewModelLazy = viewModels<VoiceViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MaterialTheme(colorScheme = VoiceChannelScreen.talkTheme) {
                Surface(Modifier.fillMaxSize(), color = Color.White) {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    if (state.status != ConnectionState.Idle && state.status != ConnectionState.Connecting) {
                        VoiceChannelScreen.ChannelPanel(state, viewModel)
                    } else {
                        VoiceChannelScreen.ChannelScreen(state, viewModel)
                    }
                }
            }
        }
    }
}
