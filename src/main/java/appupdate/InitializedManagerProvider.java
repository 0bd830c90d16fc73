package appupdate;

import e6.b0_2;
import e6.c0_2;

public final class InitializedManagerProvider implements c0_2 {
    private final c0_2 managerProvider;

    public InitializedManagerProvider(c0_2 managerProvider) {
        this.managerProvider = managerProvider;
    }

    /**
     * managerProvider must yield an AppUpdateManagerImpl, which is passed to b0_2.a before it is
     * returned.
     */
    @Override
    public final Object E() {
        AppUpdateManagerImpl manager = (AppUpdateManagerImpl) managerProvider.E();
        b0_2.a(manager);
        return manager;
    }
}
