package app.resultcontracts;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
   public abstract Intent createIntent(Context context, I input);

   public abstract O parseResult(int resultCode, Intent intent);

   // Returns a result that needs no launch, or null when the launch must happen.
   public ActivityResultContract.SynchronousResult<O> getSynchronousResult(Context context, I input) {
      return null;
   }

   /**
    * Carries a result used in place of a launch; the value itself may be null.
    */
   public final static class SynchronousResult<T> {

      public final T getValue() {
         return this.value;
      }

      public SynchronousResult(T value) {
         super();
         this.value = value;
      }
      private final T value;
   }
}
