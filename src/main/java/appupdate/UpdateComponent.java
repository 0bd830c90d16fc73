/*
 * Wires the update objects: the context feeds a helper, the context and helper feed a service
 * client, the context feeds install callbacks, and all three feed the manager that
 * getUpdateManager returns after a null check. Every provider except the context one is wrapped in
 * DoubleCheck, so each object is built once per component, lazily on first use. The context one
 * stays unwrapped because the factories cast it to ContextProvider.
 */
package appupdate;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UpdateComponent {
    private final UpdateComponent component = this;


    private final Provider<Object> contextProvider;
    private final Provider<Object> helperProvider;
    private final Provider<Object> serviceProvider;
    private final Provider<Object> callbackProvider;
    private final Provider<Object> managerProvider;
    private final Provider<Object> updateManagerProvider;

    UpdateComponent(ContextModule contextModule, ComponentModule componentModule) {


        this.contextProvider = new ContextProvider(contextModule);

        // Each provider is created after the ones it receives; moving a line above its inputs
        // would pass a null field, which fails on the first get().
        this.helperProvider = DoubleCheck.provider(new HelperProvider(contextProvider));
        this.serviceProvider = DoubleCheck.provider(new ServiceClientFactory(contextProvider, helperProvider));
        this.callbackProvider = DoubleCheck.provider(new CallbackFactory(contextProvider));
        this.managerProvider = DoubleCheck.provider(new AppUpdateManagerFactory(serviceProvider,callbackProvider,contextProvider));
        this.updateManagerProvider = DoubleCheck.provider(new InitializedManagerProvider(managerProvider));


    }

    public final AppUpdateManager getUpdateManager() {
        return (AppUpdateManager) updateManagerProvider.get();
    }


}
