/*
 * Builds this activity's component lazily, on the first generatedComponent call, and then keeps it
 * for the activity's life.
 */
package com.torledor.softwareupdates;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of MainActivity: holds the activity component, which the fragment bases build theirs from.
 */
public abstract class HiltBaseActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    private HiltActivityComponent component;

    @Override
    public final Object generatedComponent() {
        // The cast needs the Application to extend HiltBaseApplication; with any other Application
        // class it throws ClassCastException.
        if (component == null) {
            component = new HiltActivityComponent(
                    (HiltApplicationComponent) ((HiltBaseApplication) getApplication()).generatedComponent());
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default, so the view models named in HiltViewModelComponent's map are
        // built there and all others go to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
