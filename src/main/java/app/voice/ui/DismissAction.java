package app.voice.ui;

import androidx.lifecycle.t0_2;

import app.errors.RoomContinuation;

import app.signin.SignInContinuation;

import w9.d0_2;

import y8.y_2;

import z9.p0_2;

public final class DismissAction implements l9.a_2 {

   public final int kind;
   public final f.k_2 activity;
   public final VoiceViewModel viewModel;


   public DismissAction(f.k_2 activity, VoiceViewModel viewModel, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         f.k_2 activity = this.activity;
         // With a null activity both kinds do nothing.
         if(activity != null) {
            VoiceViewModel viewModel = this.viewModel;
            p0_2 state = viewModel.mutableUiState;
            // Skipped while already loading, so repeated taps start only one sign-in.
            if(!((UiState)state.getValue()).isLoading) {
               Object current;
               // The copy is rebuilt from a fresh read on each try, until i returns true.
               do {
                  current = state.getValue();
               } while(!state.i(current, UiState.copy((UiState)current, null, true, null, null, null, null, false, null, 125)));

               d0_2.y(t0_2.h(viewModel), null, new SignInContinuation(activity, viewModel, null, 4), 3);
            }
         }
         break;
      }
      default: {
         f.k_2 activity = this.activity;
         if(activity != null) {
            VoiceViewModel viewModel = this.viewModel;
            // Clears the error and stops the session before the state update and the launch.
            viewModel.setError(null);
            viewModel.session.stop();
            p0_2 state = viewModel.mutableUiState;
            Object current;
            // Same retry loop as above, with a different copy mask.
            do {
               current = state.getValue();
            } while(!state.i(current, UiState.copy((UiState)current, null, false, null, null, null, null, false, null, 254)));

            d0_2.y(t0_2.h(viewModel), null, new RoomContinuation(activity, null, 8), 3);
         }
      }
      }

      return y_2.a;
   }
}
