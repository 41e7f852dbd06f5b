/*
 * Zero-argument action that clears the view model's error by calling setError(null).
 */
package app.voice.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {

   public final int kind;
   public final VoiceViewModel viewModel;


   public ResetAction(VoiceViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Both branches make the same call, so kind does not change what happens.
      switch(this.kind) {
      case 0:
         this.viewModel.setError(null);
         break;
      default:
         this.viewModel.setError(null);
      }

      return Unit.INSTANCE;
   }
}
