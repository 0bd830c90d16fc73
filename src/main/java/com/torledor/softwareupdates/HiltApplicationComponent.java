package com.torledor.softwareupdates;

import android.app.Application;

import androidx.room.Room;

import com.torledor.softwareupdates.db.AppDatabase;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component: holds the app's one database and the view model component, which
 * every activity and fragment component takes from here.
 */
public class HiltApplicationComponent implements SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {

    final AppDatabase database;

    private final HiltViewModelComponent viewModelComponent;

    HiltApplicationComponent(Application application) {
        database = Room.databaseBuilder(application, AppDatabase.class, "app_database").build();
        viewModelComponent = new HiltViewModelComponent(application, database);
    }

    /** No flag is bound, so Hilt's default applies. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** Backs the default view model factory of the activity and fragment bases. */
    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelComponent.getHiltViewModelMap().keySet(), viewModelComponent);
    }
}
