package com.torledor.softwareupdates;

import builders.ComponentBuilders;
import components.ActivityComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedEntryPoints;
import generated.GeneratedComponent;

/**
 * Joins the activity-level component and builder interfaces into one type. It declares no members
 * of its own.
 */
public abstract class HiltActivityBase implements
        ActivityInjector,
        ActivityComponent,
        ComponentBuilders.ActivityComponentBuilder,
        ActivityRetainedEntryPoints.ActivityRetainedComponentBuilder,
        GeneratedComponent {
}
