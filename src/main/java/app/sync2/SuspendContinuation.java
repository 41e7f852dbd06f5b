/*
 * Coroutine continuation frame for CaptureHandler.captureImage that keeps a target, bounds and a
 * start/end pair across a suspension. On resume it stores the result, flags label and calls the
 * static method again.
 */
package app.sync2;

import g3.k_2;

// Holds the saved state of a suspended CaptureHandler.captureImage call.
public final class SuspendContinuation extends e9.c_2 {

   public Object savedTarget;
   public k_2 savedBounds;
   public int savedStart;
   public int savedEnd;
   public Object result;
   public int label;
   public final CaptureHandler callback;

   public SuspendContinuation(CaptureHandler callback, e9.c_2 completion) {
      super(completion);
      this.callback = callback;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      // Both leading arguments are null on re-entry, so captureImage must rebuild its inputs from
      // the saved fields.
      return CaptureHandler.captureImage(this.callback, null, null, this);
   }
}
