package appupdate;

import android.content.Context;

import e6.c0_2;

public final class HelperProvider implements c0_2 {
    private final c0_2 contextProvider;

    public HelperProvider(c0_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new AppUpdateHelper on each call from the ContextProvider's context.
     */
    @Override
    public final Object E() {
        Context context = ((ContextProvider) contextProvider).getContext();
        return new AppUpdateHelper(context);
    }
}
