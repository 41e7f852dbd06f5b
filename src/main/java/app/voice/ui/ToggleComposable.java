package app.voice.ui;

import y8.y_2;

public final class ToggleComposable implements l9.e_2 {

   public final boolean flag;


   /**
    * changed is ignored. invoke always passes y0.b_2.u(7).
    */
   public ToggleComposable(int changed, boolean flag) {
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      y_2 unit = y_2.a;
      VoiceChannelScreen.ObserveFlag(this.flag, (y0.r_2)composer, y0.b_2.u(7));
      return unit;
   }
}
