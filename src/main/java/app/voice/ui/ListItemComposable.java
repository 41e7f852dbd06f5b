/*
 * Item content for a lazy list that draws one participant row per index. It folds the scope and
 * index checks into the changed bits. If they show nothing new, it skips the body. Otherwise it
 * looks up the Member at that index and renders VoiceChannelScreen.ParticipantRow inside its own
 * group.
 */
package app.voice.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListItemComposable implements Function4 {

   public final List items;


   public ListItemComposable(List items) {
      this.items = items;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      e0.c_2 scope = (e0.c_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      y0.r_2 composer = (y0.r_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // The scope bits (mask 6) are filled in only when the caller left them zero: 4 if f reports
      // the scope changed, otherwise 2.
      if((changed & 6) == 0) {
         byte scopeBits;
         if(composer.f(scope)) {
            scopeBits = 4;
         } else {
            scopeBits = 2;
         }

         dirty = scopeBits | changed;
      } else {
         dirty = changed;
      }

      // The same is done for the index bits (mask 48): 32 if changed, 16 if not.
      if((changed & 48) == 0) {
         int indexBits;
         if(composer.d(index)) {
            indexBits = 32;
         } else {
            indexBits = 16;
         }

         dirty |= indexBits;
      }

      // The body is skipped only when dirty & 147 is 146. For example, changed 0 with nothing new
      // gives dirty 18, so the body still runs.
      if(composer.N(dirty & 1, (dirty & 147) != 146)) {
         // An index outside items makes List.get throw.
         Member member = (Member)this.items.get(index);
         composer.V(546599207);
         VoiceChannelScreen.ParticipantRow(member, composer, 0);
         composer.p(false);
      } else {
         composer.Q();
      }

      return Unit.INSTANCE;
   }
}
