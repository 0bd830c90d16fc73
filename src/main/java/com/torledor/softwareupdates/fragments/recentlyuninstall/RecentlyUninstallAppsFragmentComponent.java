/*
 * Injection entry point that fills the dependencies of a RecentlyUninstallAppsFragment.
 */
package com.torledor.softwareupdates.fragments.recentlyuninstall;

public interface RecentlyUninstallAppsFragmentComponent {

  void inject(
    RecentlyUninstallAppsFragment recentlyUninstallAppsFragment);

}
