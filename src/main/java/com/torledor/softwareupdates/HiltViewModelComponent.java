/*
 * Supplies the two view models that need the database, keyed by class name. The constructor fills
 * the map once with providers that capture the application and database and build a new instance
 * on each get. HiltApplicationComponent passes this key set to the default factory, so only these
 * two class names are built here. The builder methods ignore their arguments and return this, so
 * no SavedStateHandle reaches these view models.
 */
package com.torledor.softwareupdates;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torledor.softwareupdates.db.AppDatabase;
import com.torledor.softwareupdates.fragments.installapps.InstallAppsViewModel;
import com.torledor.softwareupdates.fragments.recentlyuninstall.viewmodel.RecentlyUninstallAppsViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins the ViewModel component with its builder. It makes the view models that take the
 * database.
 */
public class HiltViewModelComponent implements ViewModelComponent, ViewModelComponentBuilder,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * The keys are fully qualified class names, which is the form the factory looks up.
     */
    private final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

    HiltViewModelComponent(Application application, AppDatabase database) {
        // The two constructors take their arguments in different orders: the database comes first
        // here, and the application comes first below.
        viewModels.put(InstallAppsViewModel.class.getName(),
                () -> new InstallAppsViewModel(database, application));
        viewModels.put(RecentlyUninstallAppsViewModel.class.getName(),
                () -> new RecentlyUninstallAppsViewModel(application, database));
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels;
    }

    /**
     * The handle is dropped; neither view model receives it.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return this;
    }
}
