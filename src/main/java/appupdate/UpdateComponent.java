package appupdate;

import e6.a0_2;
import e6.c0_2;

public final class UpdateComponent {
    private final UpdateComponent component = this;


    private final c0_2 contextProvider;
    private final c0_2 helperProvider;
    private final c0_2 serviceProvider;
    private final c0_2 callbackProvider;
    private final c0_2 managerProvider;
    private final c0_2 updateManagerProvider;

    /**
     * Providers are built in dependency order, and each receives providers assigned on earlier
     * lines. Reordering these assignments would pass null fields.
     */
    UpdateComponent(ContextModule contextModule, ComponentModule componentModule) {


        this.contextProvider = new ContextProvider(contextModule);

        this.helperProvider = a0_2.b(new HelperProvider(contextProvider));
        this.serviceProvider = a0_2.b(new ServiceClientFactory(contextProvider, helperProvider));
        this.callbackProvider = a0_2.b(new CallbackFactory(contextProvider));
        this.managerProvider = a0_2.b(new AppUpdateManagerFactory(serviceProvider,callbackProvider,contextProvider));
        this.updateManagerProvider = a0_2.b(new InitializedManagerProvider(managerProvider));


    }

    /**
     * The cast holds because InitializedManagerProvider returns an AppUpdateManagerImpl.
     */
    public final AppUpdateManager getUpdateManager() {
        return (AppUpdateManager) updateManagerProvider.E();
    }


}
