package appupdate;

import android.content.Context;

import e6.b0_2;
import e6.c0_2;

public final class ContextProvider implements c0_2 {
    private final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Object E() {
        Context context = module.getContext();
        b0_2.a(context);
        return context;
    }

    /**
     * Gives the same result as E() but typed, so factories need no cast of an Object.
     */
    public final Context getContext() {
        Context context = module.getContext();
        b0_2.a(context);
        return context;
    }


}
