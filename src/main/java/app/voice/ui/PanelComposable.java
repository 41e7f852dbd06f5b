/*
 * Recomposition lambda for a voice-screen panel. Kind 0 redraws SignInPrompt, kind 1 ChannelPanel
 * and any other kind ChannelScreen. Each gets the stored state and view model, and the result is
 * always Unit.
 */
package app.voice.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelComposable implements Function2 {

   public final int kind;
   public final UiState state;
   public final VoiceViewModel viewModel;


   /**
    * changed is not stored. Every kind passes updateChangedFlags(1) whatever the caller gave.
    */
   public PanelComposable(UiState state, VoiceViewModel viewModel, int changed, int kind) {
      this.kind = kind;
      this.state = state;
      this.viewModel = viewModel;
   }

   /**
    * The changed argument passed here is ignored too.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         VoiceChannelScreen.SignInPrompt(this.state, this.viewModel, (y0.r_2)composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      case 1:
         VoiceChannelScreen.ChannelPanel(this.state, this.viewModel, (y0.r_2)composer, RecomposeScopeImplKt.updateChangedFlags(1));
         break;
      default:
         VoiceChannelScreen.ChannelScreen(this.state, this.viewModel, (y0.r_2)composer, RecomposeScopeImplKt.updateChangedFlags(1));
      }

      return Unit.INSTANCE;
   }
}
