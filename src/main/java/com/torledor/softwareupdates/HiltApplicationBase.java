package com.torledor.softwareupdates;

import components.ApplicationComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentBuilderEntryPoints;
import generated.GeneratedComponent;

/**
 * Joins the application component with its builder interfaces. It declares no members of its own.
 */
public abstract class HiltApplicationBase implements ApplicationComponent,
        ApplicationComponentManager.ApplicationComponentBuilder,
        ComponentBuilderEntryPoints.GeneratedComponentBuilder, GeneratedComponent {
}
