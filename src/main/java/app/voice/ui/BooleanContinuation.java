package app.voice.ui;

import app.room.RoomOperation;

import kotlin.coroutines.Continuation;

// Holds the saved state of a suspended RoomOperation.run call.
public final class BooleanContinuation extends e9.c_2 {

   public boolean savedFlag;
   public Object result;
   public int label;
   public final RoomOperation operation;

   /**
    * Completion is typed Continuation here but passed to the e9.c_2 superclass constructor.
    */
   public BooleanContinuation(RoomOperation operation, Continuation completion) {
      super(completion);
      this.operation = operation;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      // Re-enters run with false; the real flag is kept in savedFlag.
      return this.operation.run(false, this);
   }
}
