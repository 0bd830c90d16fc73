/*
 * Creates InstallCallbacks from the context of the raw ContextProvider; the cast requires that
 * provider to be unwrapped, and UpdateComponent wraps this factory in DoubleCheck.
 */
package appupdate;

import android.content.Context;

import javax.inject.Provider;

public final class CallbackFactory implements Provider<Object> {
    private final Provider<Object> contextProvider;

    public CallbackFactory(Provider<Object> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) contextProvider).getContext();
        return new InstallCallbacks(context);
    }
}
