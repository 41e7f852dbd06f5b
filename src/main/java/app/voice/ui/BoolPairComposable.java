/*
 * Recomposition lambda for VoiceChannelScreen.TalkButton. It keeps the two flags and the action it
 * was built with and redraws the button with them whenever the composer calls invoke.
 */
package app.voice.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoolPairComposable implements Function2 {

   public final boolean first;
   public final boolean second;
   public final Function1 action;


   /**
    * changed is not stored. invoke always passes updateChangedFlags(1) along with the two flags and
    * action.
    */
   public BoolPairComposable(boolean first, boolean second, Function1 action, int changed) {
      this.first = first;
      this.second = second;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      VoiceChannelScreen.TalkButton(this.first, this.second, this.action, (y0.r_2)composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
