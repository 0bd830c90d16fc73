package app.resultcontracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Launches the given Intent unchanged and returns the raw result code and data Intent without
 * reading them.
 */
public final class RawIntentContract extends androidx.activity.result.contract.ActivityResultContract<Intent, ActivityResult> {
    public static final Companion Companion = new Companion();

    @Override
    public ActivityResult parseResult(final int resultCode, final Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public Intent createIntent(final Context context,
                               final Intent input) {
        // The caller's own Intent is launched, so its flags and extras pass through as they are.
        return input;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
