package appupdate;

import android.content.Context;

import e6.c0_2;

public final class AppUpdateManagerFactory implements c0_2 {
    private final c0_2 serviceClientProvider;
    private final c0_2 callbacksProvider;
    private final c0_2 contextProvider;

    public AppUpdateManagerFactory(c0_2 serviceClientProvider, c0_2 callbacksProvider, c0_2 contextProvider) {
        this.serviceClientProvider = serviceClientProvider;
        this.callbacksProvider = callbacksProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call asks the service and callback providers for their objects and reads the context
     * directly. contextProvider must be a ContextProvider, or a ClassCastException is thrown.
     */
    @Override
    public final Object E() {
        Object serviceClient = serviceClientProvider.E();
        InstallCallbacks callbacks = (InstallCallbacks) callbacksProvider.E();
        Context context = ((ContextProvider) contextProvider).getContext();
        return new AppUpdateManagerImpl(
                (AppUpdateServiceClient) serviceClient, callbacks, context);
    }
}
