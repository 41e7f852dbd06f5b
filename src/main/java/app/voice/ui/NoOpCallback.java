/*
 * f0_2 callback whose a method only reads kind, and whose two private methods are empty.
 */
package app.voice.ui;

import y0.f0_2;

public final class NoOpCallback implements f0_2 {

   public final int kind;


   public NoOpCallback(int kind) {
      this.kind = kind;
   }

   private final void disposeFirst() {}

   private final void disposeSecond() {}

   @Override
   public final void a() {
      int kind = this.kind;
   }
}
