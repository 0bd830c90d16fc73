package com.torledor.softwareupdates;

import appkit.ReceiverComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins the service and receiver components. A concrete subclass must also implement onAppReady.
 */
public abstract class HiltServiceComponent implements AppCallback,
        ReceiverComponent,
        ServiceComponentBuilder,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
