/*
 * Holds the application component behind Hilt's ApplicationComponentManager, which builds it from
 * the supplier on first request.
 */
package com.torledor.softwareupdates;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of App: holds the application component, made on first use.
 */
public abstract class HiltBaseApplication extends Application
        implements GeneratedComponentManager<Object> {

    /**
     * The manager calls this supplier once and reuses the result, so the Room database is built on
     * first use and not when the Application is constructed.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new HiltApplicationComponent(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
