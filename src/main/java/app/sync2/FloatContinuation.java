/*
 * Coroutine continuation frame that re-enters ScrollDriver.scrollBy with its saved result and
 * label when resumed.
 */
package app.sync2;

// Holds the saved state of a suspended ScrollDriver.scrollBy call.
public final class FloatContinuation extends e9.c_2 {

   public Object result;
   public int label;
   public final ScrollDriver scroller;

   public FloatContinuation(ScrollDriver scroller, e9.c_2 completion) {
      super(completion);
      this.scroller = scroller;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      // Passes 0.0F, not the original amount, so scrollBy must take its progress from this frame.
      return this.scroller.scrollBy(0.0F, this);
   }
}
