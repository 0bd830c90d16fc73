package com.torledor.softwareupdates.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ha.b_2;
import ha.c_2;
import ha.d_2;

public abstract class BaseHomeFragment extends Fragment implements b_2 {

    private ContextWrapper contextWrapper;

    private boolean fragmentContextFixEnabled;

    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    BaseHomeFragment() {
        super();
    }

    BaseHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        if (contextWrapper == null) {
            // Built only on the first call, so later calls reuse the first wrapper.
            contextWrapper = FragmentComponentManager.c(super.q(), this);
            fragmentContextFixEnabled = ca.a_2.a(super.q());
        }
    }

    /** Returns the component manager for this {@link Fragment}, creating it once. */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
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
            // The flag is set before injecting, and both attach overrides call this, so the
            // fragment is injected only once.
            injected = true;
            ((HomeFragmentInjector) b()).inject((HomeFragment) d_2.a(this));
        }
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fa.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void l0(Activity activity) {
        super.l0(activity);

        ContextWrapper wrapper = contextWrapper;
        // The fragment must reattach to the same activity its wrapper was built for. A retained
        // fragment moved to a new activity would keep the old wrapper.
        c_2.d(
                wrapper == null || FragmentComponentManager.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    @Override
    public void m0(Context context) {
        super.m0(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater y0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.y0(savedInstanceState);
        // The inflater is cloned, not changed, so the parent's inflater keeps its own context.
        return inflater.cloneInContext(FragmentComponentManager.d(inflater, this));
    }

    @Override
    public Context q() {
        if (super.q() == null && !fragmentContextFixEnabled) {
            // it's null and fragmentContextFixEnabled is false.
            return null;
        }
        // Otherwise the wrapper is returned, built now if this is the first use.
        initContext();
        return contextWrapper;
    }
}
