package app.voice.ui;

import y8.y_2;

public final class ResetAction implements l9.a_2 {

   public final int kind;
   public final VoiceViewModel viewModel;


   public ResetAction(VoiceViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Both kinds do the same thing: clear the error and return unit.
      switch(this.kind) {
      case 0:
         this.viewModel.setError(null);
         break;
      default:
         this.viewModel.setError(null);
      }

      return y_2.a;
   }
}
