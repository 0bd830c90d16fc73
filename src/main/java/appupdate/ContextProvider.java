package appupdate;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProvider implements Provider<Object> {
    private final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context context = module.getContext();
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    /**
     * Gives the same result as get() but typed, so factories need no cast of an Object.
     */
    public final Context getContext() {
        Context context = module.getContext();
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }


}
