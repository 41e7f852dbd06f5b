/*
 * Coroutine continuation frame that re-enters ChainStep.proceed when resumed, carrying savedStep,
 * the resume result and label.
 */
package app.flow;

// Holds the saved state of a suspended ChainStep.proceed call.
public final class ChainContinuation extends e9.c_2 {

   public ChainStep savedStep;
   public Object result;
   public int label;
   public final ChainStep step;

   public ChainContinuation(ChainStep step, e9.c_2 completion) {
      super(completion);
      this.step = step;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit of label is set before re-entry; proceed receives null and this frame rather
      // than fresh arguments.
      this.label |= 0x80000000;
      return this.step.proceed(null, this);
   }
}
