/*
 * Stateless coroutine context element of type q_2 whose q value is always 0.0F. fold applies the
 * operation once with itself as the element. get, minusKey and plus delegate to helpers in l6.a_2.
 */
package app.sync2;

import k1.q_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NoOpContextElement implements q_2 {

   /**
    * Shared singleton; the class keeps no state, so one instance serves every caller.
    */
   public static final NoOpContextElement INSTANCE = new NoOpContextElement();


   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return l6.a_2.v(this, key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return l6.a_2.E(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return l6.a_2.H(this, context);
   }

   @Override
   public final float q() {
      return 0.0F;
   }
}
