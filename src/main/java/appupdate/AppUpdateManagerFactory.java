/*
 * Builds an AppUpdateManagerImpl from the service client, install callbacks and context taken from
 * its three providers on each get(). UpdateComponent wraps this factory in DoubleCheck, so the
 * build runs at most once per component.
 */
package appupdate;

import android.content.Context;

import javax.inject.Provider;

public final class AppUpdateManagerFactory implements Provider<Object> {
    private final Provider<Object> serviceClientProvider;
    private final Provider<Object> callbacksProvider;
    private final Provider<Object> contextProvider;

    public AppUpdateManagerFactory(Provider<Object> serviceClientProvider, Provider<Object> callbacksProvider, Provider<Object> contextProvider) {
        this.serviceClientProvider = serviceClientProvider;
        this.callbacksProvider = callbacksProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Object serviceClient = serviceClientProvider.get();
        InstallCallbacks callbacks = (InstallCallbacks) callbacksProvider.get();
        // contextProvider is cast to ContextProvider, so it must be the unwrapped instance; a
        // DoubleCheck wrapper here would throw ClassCastException.
        Context context = ((ContextProvider) contextProvider).getContext();
        return new AppUpdateManagerImpl(
                (AppUpdateServiceClient) serviceClient, callbacks, context);
    }
}
