package appupdate;

import android.content.Context;

import e6.c0_2;

public final class ServiceClientFactory implements c0_2 {
    private final c0_2 contextProvider;
    private final c0_2 helperProvider;

    public ServiceClientFactory(c0_2 contextProvider, c0_2 helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Builds a new client on each call. The helper comes from helperProvider, so the client gets
     * whatever that provider hands out.
     */
    @Override
    public final Object E() {
        Context context = ((ContextProvider) contextProvider).getContext();
        Object helper = helperProvider.E();
        return new AppUpdateServiceClient(context, (AppUpdateHelper) helper);
    }
}
