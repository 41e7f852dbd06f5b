/*
 * Cancellation listener whose kind picks the action when a CancellationSignal fires. Kind 0
 * cancels an x1_2 job with a null cause. Any other kind treats target as a t0_2 and, if it is
 * non-null, calls e and then f with m0_2.b on its d field, skipping whichever call finds d null.
 */
package app.sync2;

import android.os.CancellationSignal;

import i0.d1_2;

import t0.t0_2;

import u2.m0_2;

import w9.x1_2;

public final class CancelListener implements CancellationSignal.OnCancelListener {

   public final int kind;
   public final Object target;


   public CancelListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      switch(this.kind) {
      case 0:
         ((x1_2)this.target).cancel(null);
         break;
      default:
         t0_2 owner = (t0_2)this.target;
         d1_2 handle;
         if(owner != null) {
            handle = owner.d;
            if(handle != null) {
               handle.e(m0_2.b);
            }

            // d is read again rather than reused, so f sees whatever d holds after e returns.
            handle = owner.d;
            if(handle != null) {
               handle.f(m0_2.b);
            }
         }
      }

   }
}
