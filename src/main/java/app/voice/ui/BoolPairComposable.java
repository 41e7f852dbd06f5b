package app.voice.ui;

import y8.y_2;

public final class BoolPairComposable implements l9.e_2 {

   public final boolean first;
   public final boolean second;
   public final l9.c_2 action;


   /**
    * changed is not stored. invoke always passes y0.b_2.u(1) along with the two flags and action.
    */
   public BoolPairComposable(boolean first, boolean second, l9.c_2 action, int changed) {
      this.first = first;
      this.second = second;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      y_2 unit = y_2.a;
      VoiceChannelScreen.TalkButton(this.first, this.second, this.action, (y0.r_2)composer, y0.b_2.u(1));
      return unit;
   }
}
