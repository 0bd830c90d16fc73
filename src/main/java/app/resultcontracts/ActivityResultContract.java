package app.resultcontracts;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> extends androidx.activity.result.contract.ActivityResultContract<I, O> {
   public abstract Intent createIntent(Context context, I input);

   public abstract O parseResult(int resultCode, Intent intent);
}
