/*
 * Creates an AppUpdateHelper from the raw ContextProvider's context; UpdateComponent wraps it in
 * DoubleCheck, so the service client sees one helper per component.
 */
package appupdate;

import android.content.Context;

import javax.inject.Provider;

public final class HelperProvider implements Provider<Object> {
    private final Provider<Object> contextProvider;

    public HelperProvider(Provider<Object> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) contextProvider).getContext();
        return new AppUpdateHelper(context);
    }
}
