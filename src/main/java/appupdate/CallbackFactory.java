package appupdate;

import android.content.Context;

import e6.c0_2;

public final class CallbackFactory implements c0_2 {
    private final c0_2 contextProvider;

    public CallbackFactory(c0_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new InstallCallbacks on each call. contextProvider must be a ContextProvider, or
     * the cast fails.
     */
    @Override
    public final Object E() {
        Context context = ((ContextProvider) contextProvider).getContext();
        return new InstallCallbacks(context);
    }
}
