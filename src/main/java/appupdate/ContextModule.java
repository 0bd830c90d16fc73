package appupdate;

import android.content.Context;

/**
 * Supplies the application context to the update component.
 */
final class ContextModule {

    private final Context context;

    ContextModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }
}
