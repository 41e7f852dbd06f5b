/*
 * Zero-argument click action: kind 0 signs the user in through the view model, and any other kind
 * signs the user out. Both pass the stored activity. When that activity is null, nothing is called
 * and Unit is still returned.
 */
package app.voice.ui;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

   public final int kind;
   public final ComponentActivity activity;
   public final VoiceViewModel viewModel;


   public DismissAction(ComponentActivity activity, VoiceViewModel viewModel, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         ComponentActivity activity = this.activity;
         // The null check stops signIn from getting a null activity; the click then does nothing.
         if(activity != null) {
            this.viewModel.signIn(activity);
         }
         break;
      }
      default: {
         ComponentActivity activity = this.activity;
         if(activity != null) {
            this.viewModel.signOut(activity);
         }
      }
      }

      return Unit.INSTANCE;
   }
}
