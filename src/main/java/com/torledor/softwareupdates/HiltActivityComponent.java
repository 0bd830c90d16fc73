/*
 * An activity-level component that keeps only a reference to the application component and
 * delegates to it. Each fragmentComponentBuilder call makes a fresh fragment component over that
 * same application component. The view model factory also comes from the application component, so
 * the activity and its fragments share one view model component and one database.
 */
package com.torledor.softwareupdates;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: builds the fragment components and gives the activity its default view
 * model factory.
 */
public class HiltActivityComponent implements
        ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        GeneratedComponent {

    private final HiltApplicationComponent applicationComponent;

    HiltActivityComponent(HiltApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // This is a new object on each call; it acts as its own builder, so fragment() and build()
        // hand back this same instance.
        return new HiltFragmentComponent(applicationComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return applicationComponent.internalFactoryFactory();
    }
}
