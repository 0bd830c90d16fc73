/*
 * Base for the home fragment that connects it to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, builds the FragmentComponentManager lazily and injects fields
 * once through HomeFragmentInjector. getContext and onGetLayoutInflater both hand out that
 * wrapper, so lookups and inflated views see the fragment's component. Injection casts this to
 * HomeFragment, so the concrete subclass must be one.
 */
package com.torledor.softwareupdates.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHomeFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built on the first initContext and then kept, so it stays bound to the first host context.
     */
    private ContextWrapper contextWrapper;

    private boolean getContextFixDisabled;

    /**
     * volatile so that the double-checked lock in getComponentManager hands other threads a fully
     * built manager, never a half-built one.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps one attach from injecting twice. It
     * is set before the injection call and is never reset.
     */
    private boolean injected = false;

    BaseHomeFragment() {
        super();
    }

    BaseHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager for this {@link Fragment}, creating it once. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager for this {@link Fragment}. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects the fragment, at most once. */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so this fragment's view models
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity fails checkState and throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper lets views inflated by this fragment reach its
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With the fix disabled, a detached fragment falls through and gets back the wrapper kept
        // from an earlier attach.
        if (super.getContext() == null && !getContextFixDisabled) {
            // No host context, and the getContext fix is on: report null.
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
