package com.torledor.softwareupdates;

import appkit.ReceiverComponent;
import dagger.hilt.android.internal.managers.ComponentBuilderEntryPoints;
import entrypoints.ServiceEntryPoints;
import generated.GeneratedComponent;

/**
 * Joins the service and receiver components. A concrete subclass must also implement onAppReady.
 */
public abstract class HiltServiceBase implements AppCallback,
        ReceiverComponent,
        ServiceEntryPoints.ServiceComponentBuilder,
        ComponentBuilderEntryPoints.ServiceComponentManagerBuilder,
        GeneratedComponent {
}
