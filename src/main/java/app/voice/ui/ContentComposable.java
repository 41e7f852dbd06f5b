/*
 * Three linked composable bodies form MainActivity's screen. Kind 0 applies VoiceChannelScreen's
 * talk theme and nests kind 1. Kind 1 resolves a content color for a fixed container color,
 * provides that color and a tonal elevation as locals, and draws a surface (s0_2) holding kind 2.
 * Kind 2 collects the view model's UI state while the lifecycle is at least STARTED. It then shows
 * ChannelPanel, or ChannelScreen while the status is Idle or Connecting. Every kind returns Unit
 * and calls composer.Q to skip its body when N says nothing changed.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import app.common.ProduceStateTask;
import app.errors.CollectStateTask;

import com.expressit.app.MainActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import r1.g0_2;

import v0.s0_2;
import v0.u0_2;

import y0.a0_2;
import y0.l2;
import y0.m2;
import y0.n1_2;
import y0.q0_2;
import y0.w0_2;

import z9.p0_2;
import z9.z_2;

// Compose content lambdas of MainActivity; kind selects which body runs.
public final class ContentComposable implements Function2 {

   /**
    * 0 themes, 1 builds the surface, and any other value renders the state-driven screen.
    */
   public final int kind;
   public final MainActivity activity;


   public ContentComposable(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0: {
         y0.r_2 composer = (y0.r_2)composerArg;
         int changed = (Integer)changedArg;
         // The second argument is false only when the low two bits of changed equal 2, such as
         // changed 2 or 6. Every other value forces the body to run.
         if(composer.N(changed & 1, (changed & 3) != 2)) {
            // The g1.j_2.d call wraps a kind-1 instance, so this theme's content is the surface
            // built below.
            v0.s_2.b(VoiceChannelScreen.getTalkTheme(), null, null, g1.j_2.d(708255299, new ContentComposable(activity, 1), composer), composer, 3078);
         } else {
            composer.Q();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         y0.r_2 composer = (y0.r_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.N(1 & changed, (changed & 3) != 2)) {
            Object fillModifier = androidx.compose.foundation.layout.b_2.b;
            // The container color is the fixed r1.r_2.c, so the lookup below always starts from
            // that one value.
            long containerColor = r1.r_2.c;
            g1.e_2 content = g1.j_2.d(1171107422, new ContentComposable(activity, 2), composer);
            a0_2 elevationLocal = u0_2.a;
            m2 colorSchemeLocal = v0.i_2.a;
            // This group stays open until p(false) after the color is resolved; adding an early
            // return between them would leave it open.
            composer.V(89374938);
            v0.h_2 colors = (v0.h_2)composer.j(v0.i_2.a);
            long primaryColor = colors.a;
            long contentColor = colors.U;
            long surfaceContentColor = colors.Q;
            long variantContentColor = colors.M;
            long secondaryContentColor = colors.q;
            // Picks the content color that pairs with the container color.
            if(r1.r_2.c(containerColor, primaryColor)) {
               contentColor = colors.b;
            } else if(r1.r_2.c(containerColor, colors.f)) {
               contentColor = colors.g;
            } else if(r1.r_2.c(containerColor, colors.j)) {
               contentColor = colors.k;
            } else if(r1.r_2.c(containerColor, colors.n)) {
               contentColor = colors.o;
            } else if(r1.r_2.c(containerColor, colors.w)) {
               contentColor = colors.x;
            } else if(r1.r_2.c(containerColor, colors.c)) {
               contentColor = colors.d;
            } else if(r1.r_2.c(containerColor, colors.h)) {
               contentColor = colors.i;
            } else if(r1.r_2.c(containerColor, colors.l)) {
               contentColor = colors.m;
            } else if(r1.r_2.c(containerColor, colors.y)) {
               contentColor = colors.z;
            } else if(r1.r_2.c(containerColor, colors.u_3)) {
               contentColor = colors.v;
            } else if(!r1.r_2.c(containerColor, colors.p)) {
               if(r1.r_2.c(containerColor, colors.r)) {
                  contentColor = colors.s;
               } else if(!r1.r_2.c(containerColor, colors.D) && !r1.r_2.c(containerColor, colors.F) && !r1.r_2.c(containerColor, colors.G) && !r1.r_2.c(containerColor, colors.H) && !r1.r_2.c(containerColor, colors.I) && !r1.r_2.c(containerColor, colors.J) && !r1.r_2.c(containerColor, colors.E)) {
                  if(r1.r_2.c(containerColor, colors.K) || r1.r_2.c(containerColor, colors.L)) {
                     contentColor = variantContentColor;
                  } else if(r1.r_2.c(containerColor, colors.O) || r1.r_2.c(containerColor, colors.P)) {
                     contentColor = surfaceContentColor;
                  } else if(!r1.r_2.c(containerColor, colors.S) && !r1.r_2.c(containerColor, colors.T)) {
                     contentColor = r1.r_2.g;
                  }
               } else {
                  contentColor = secondaryContentColor;
               }
            } else {
               contentColor = secondaryContentColor;
            }

            // A resolved value of exactly 16L is replaced by the color currently provided through
            // v0.k_2.a.
            long resolvedColor = contentColor == 16L ? ((r1.r_2)composer.j(v0.k_2.a)).a : contentColor;
            composer.p(false);
            n1_2[] provided = new n1_2[2];
            float elevation = 0;
            a0_2 tonalElevationLocal = u0_2.a;
            // The surface adds 0 to the inherited tonal elevation, so an inherited 3.0 stays 3.0.
            float totalElevation = ((g3.f_2)composer.j(tonalElevationLocal)).a + elevation;
            provided[0] = v0.k_2.a.a(new r1.r_2(resolvedColor));
            provided[1] = tonalElevationLocal.a(new g3.f_2(totalElevation));
            // Both locals are provided around the s0_2 call, so the kind-2 content reads the
            // resolved color and the summed elevation.
            y0.b_2.b(provided, g1.j_2.d(421772006, new s0_2(fillModifier, g0_2.a, containerColor, totalElevation, elevation, content), composer), composer, 56);
         } else {
            composer.Q();
         }
         return Unit.INSTANCE;
      }
      default: {
         kotlin.Lazy viewModelLazy = activity.viewModelLazy;
         y0.r_2 composer = (y0.r_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.N(1 & changed, (changed & 3) != 2)) {
            // These four keys (uiState, lifecycle, minState, context) restart the collecting
            // effect when any of them changes.
            Object[] keys = new Object[4];
            z_2 uiState = (z_2)((VoiceViewModel)viewModelLazy.getValue()).getUiState();
            LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.j(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Lifecycle.State minState = Lifecycle.State.STARTED;
            p0_2 stateFlow = uiState.a;
            keys[0] = uiState;
            Object initialValue = stateFlow.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            keys[1] = lifecycle;
            keys[2] = minState;
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            keys[3] = context;
            // The checks are joined with |, not ||, so all four run every time.
            boolean keysChanged = composer.h(lifecycle) | composer.d(3) | composer.h(context) | composer.h(uiState);
            // Each K call reads the next remembered slot. The three K and f0 pairs below must keep
            // this order on every composition.
            Object producerSlot = composer.K();
            Object empty = Composer.Companion.getEmpty();
            if(keysChanged || producerSlot == empty) {
               // The collector is rebuilt only when a key changed or no collector has been stored
               // yet.
               CollectStateTask collectTask = new CollectStateTask(lifecycle, minState, context, uiState, null, 9);
               composer.f0(collectTask);
               producerSlot = collectTask;
            }

            Function2 producer = (Function2)producerSlot;
            Object stateSlot = composer.K();
            if(stateSlot == empty) {
               // The state is seeded once from the flow's value at first composition; later
               // compositions keep the stored state.
               stateSlot = y0.b_2.o(initialValue);
               composer.f0(stateSlot);
            }

            l2 state = (w0_2)stateSlot;
            Object[] keysCopy = Arrays.copyOf(keys, 4);
            boolean producerChanged = composer.h(producer);
            Object effectSlot = composer.K();
            if(producerChanged || effectSlot == empty) {
               effectSlot = new ProduceStateTask(producer, state, null, 16);
               composer.f0(effectSlot);
            }

            Function2 effect = (Function2)effectSlot;
            CoroutineContext parentContext = composer.R;
            Object[] effectKeys = Arrays.copyOf(keysCopy, keysCopy.length);
            boolean anyKeyChanged = false;
            // f is called for every key with no early exit, so each key is checked on every pass.
            for(Object key : effectKeys) {
               anyKeyChanged |= composer.f(key);
            }

            Object launchedSlot = composer.K();
            if(anyKeyChanged || launchedSlot == empty) {
               // A new q0_2 is stored only when a key changed or the slot is empty, so the running
               // effect carries on across plain recompositions.
               composer.f0(new q0_2(parentContext, effect));
            }

            // Idle and Connecting show ChannelScreen; every other status shows ChannelPanel. Each
            // branch has its own group key.
            if(((UiState)state.getValue()).getStatus() != ConnectionState.Idle && ((UiState)state.getValue()).getStatus() != ConnectionState.Connecting) {
               composer.V(442119797);
               VoiceChannelScreen.ChannelPanel((UiState)state.getValue(), (VoiceViewModel)viewModelLazy.getValue(), composer, 0);
               composer.p(false);
            } else {
               composer.V(442035477);
               VoiceChannelScreen.ChannelScreen((UiState)state.getValue(), (VoiceViewModel)viewModelLazy.getValue(), composer, 0);
               composer.p(false);
            }
         } else {
            composer.Q();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
