/*
 * Base fragment that lazily creates a component manager, wraps its host context once, and injects
 * a RecentlyUninstallAppsFragment at most once when it is attached. Each onAttach overload builds
 * the wrapper first and then calls inject, which casts the manager's component to
 * RecentlyUninstallAppsFragmentComponent. After that, getContext and onGetLayoutInflater hand out
 * the wrapped context instead of the plain host context. The Activity overload also rejects a
 * second attach to a different activity.
 */
package com.torledor.softwareupdates.fragments.recentlyuninstall;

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

public abstract class HiltRecentlyUninstallAppsFragment extends Fragment
    implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper baseContext;

  private boolean disableGetContext;

  /**
   * Never reset, so the fragment is injected at most once in its lifetime, even after a detach and
   * a later attach.
   */
  private boolean injected = false;

  HiltRecentlyUninstallAppsFragment() {}

  HiltRecentlyUninstallAppsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The body runs only once, so the wrapper and the flag keep what the host context was at the
   * first attach.
   */
  private void ensureContextWrapper() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager for this.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the volatile field lets the outer test skip the lock once it is set, and the
    // inner test stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden for custom component manager
   * behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Hilt method. Called from both onAttach overloads; injects only once. */
  protected void inject() {
    if (!injected) {
      // Set before the component call, so the second onAttach overload that reaches inject during
      // the same attach skips it.
      injected = true;
      // Component interface for this Fragment.
      ((RecentlyUninstallAppsFragmentComponent) generatedComponent())
          // Provides the fragment instance to be injected.
          .inject((RecentlyUninstallAppsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the generated component that holds the bindings injected into this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        // The fragment injected by Hilt.
        this,
        // The default Factory provided by super.
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper, so a repeat attach is compared against the earlier
    // wrapper's activity; on a first attach it is null and the check passes.
    final ContextWrapper wrapperContext = baseContext;
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // The flag starts false, so a fragment with no host context returns null unless the flag read
    // at the first attach turned this off; in that case the kept wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that FragmentComponentManager wraps for this
    // fragment, rather than the inflater's own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
