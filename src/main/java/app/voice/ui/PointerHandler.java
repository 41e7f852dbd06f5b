/*
 * Pointer-input handler that detects press gestures only when enabled. The detection runs through
 * v1_2.d with a PressGestureBlock that holds the haptic feedback and the state. When disabled, it
 * returns Unit at once, so no gestures are tracked.
 */
package app.voice.ui;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import y0.w0_2;

import z.v1_2;

public final class PointerHandler implements PointerInputEventHandler {

   public final boolean enabled;
   public final HapticFeedback feedback;
   public final w0_2 state;


   public PointerHandler(boolean enabled, HapticFeedback feedback, w0_2 state) {
      this.enabled = enabled;
      this.feedback = feedback;
      this.state = state;
   }

   @Override
   public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
      if(this.enabled) {
         // The trailing 11 goes straight to v1_2.d along with the block; the second and
         // third-to-last arguments are null.
         Object outcome = v1_2.d(scope, new PressGestureBlock(this.feedback, this.state, null), null, continuation, 11);
         // A suspension marker is passed up so the caller suspends; any other outcome is dropped
         // and Unit is returned.
         if(outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
         }
      }

      return Unit.INSTANCE;
   }
}
