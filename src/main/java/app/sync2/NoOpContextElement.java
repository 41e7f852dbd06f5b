package app.sync2;

import k1.q_2;

/**
 * Stateless element, so the single shared INSTANCE serves every caller.
 */
public final class NoOpContextElement implements q_2 {

   public static final NoOpContextElement INSTANCE = new NoOpContextElement();


   @Override
   public final Object fold(Object initial, l9.e_2 operation) {
      // Folding over this one element applies operation once, to initial and this.
      return operation.invoke(initial, this);
   }

   @Override
   public final c9.f_2 get(c9.g_2 key) {
      return l6.a_2.v(this, key);
   }

   @Override
   public final c9.h_2 minusKey(c9.g_2 key) {
      return l6.a_2.E(this, key);
   }

   @Override
   public final c9.h_2 plus(c9.h_2 context) {
      return l6.a_2.H(this, context);
   }

   @Override
   public final float q() {
      // Always zero.
      return 0.0F;
   }
}
