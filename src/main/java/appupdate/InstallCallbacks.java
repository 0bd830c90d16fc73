package appupdate;

import android.content.Context;

/**
 * Keeps the context given by CallbackFactory, for install-state listeners.
 */
final class InstallCallbacks {

    private final Context context;

    InstallCallbacks(Context context) {
        this.context = context;
    }
}
