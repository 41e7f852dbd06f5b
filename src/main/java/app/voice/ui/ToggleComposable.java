/*
 * Recomposition lambda for VoiceChannelScreen.ObserveFlag. It redraws with the stored flag each
 * time the composer invokes it.
 */
package app.voice.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {

   public final boolean flag;


   /**
    * changed is ignored. invoke always passes updateChangedFlags(7).
    */
   public ToggleComposable(int changed, boolean flag) {
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      VoiceChannelScreen.ObserveFlag(this.flag, (y0.r_2)composer, RecomposeScopeImplKt.updateChangedFlags(7));
      return Unit.INSTANCE;
   }
}
