package com.torledor.softwareupdates;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torledor.softwareupdates.db.AppDatabase;

import java.lang.reflect.Constructor;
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
 * database: each constructor parameter gets the application or the database, by its type.
 */
public class HiltViewModelBase implements ViewModelComponent, ViewModelComponentBuilder,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    private final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

    HiltViewModelBase(Application application, AppDatabase database) {
        for (String name : new String[] {
                "com.torledor.softwareupdates.fragments.installapps.InstallAppsViewModel",
                "com.torledor.softwareupdates.fragments.recentlyuninstall.viewmodel.RecentlyUninstallAppsViewModel"}) {
            viewModels.put(name, () -> create(name, application, database));
        }
    }

    private static ViewModel create(String name, Application application, AppDatabase database) {
        try {
            Constructor<?> constructor = Class.forName(name).getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == AppDatabase.class ? database : application;
            }
            return (ViewModel) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels;
    }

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
