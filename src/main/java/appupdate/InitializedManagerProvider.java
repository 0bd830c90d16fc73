/*
 * The last link before UpdateComponent.getUpdateManager, passing on the manager from
 * managerProvider. Both this provider and managerProvider are DoubleCheck-wrapped in the
 * component, so the same checked instance comes back on every call.
 */
package appupdate;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InitializedManagerProvider implements Provider<Object> {
    private final Provider<Object> managerProvider;

    public InitializedManagerProvider(Provider<Object> managerProvider) {
        this.managerProvider = managerProvider;
    }

    /**
     * managerProvider must yield an AppUpdateManagerImpl, which is null-checked before it is
     * returned.
     */
    @Override
    public final Object get() {
        AppUpdateManagerImpl manager = (AppUpdateManagerImpl) managerProvider.get();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
