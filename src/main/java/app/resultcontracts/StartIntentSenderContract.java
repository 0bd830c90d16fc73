/*
 * Wraps an IntentSenderRequest into a launch intent under a fixed action and extra. It hands the
 * raw result code and data back unchanged as an ActivityResult. It inherits the base
 * getSynchronousResult, which returns null, so every input leads to a launch.
 */
package app.resultcontracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

public final class StartIntentSenderContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    public static final Companion Companion = new Companion();

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")).putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
