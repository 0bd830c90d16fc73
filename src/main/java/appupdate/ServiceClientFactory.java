/*
 * Creates an AppUpdateServiceClient from the raw ContextProvider's context and the helper that
 * helperProvider yields.
 */
package appupdate;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceClientFactory implements Provider<Object> {
    private final Provider<Object> contextProvider;
    private final Provider<Object> helperProvider;

    public ServiceClientFactory(Provider<Object> contextProvider, Provider<Object> helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) contextProvider).getContext();
        // helperProvider is the DoubleCheck-wrapped HelperProvider, so repeated calls here still
        // share one AppUpdateHelper; any other type would fail the cast below.
        Object helper = helperProvider.get();
        return new AppUpdateServiceClient(context, (AppUpdateHelper) helper);
    }
}
