/*
 * Stores the supplied AppDatabase directly in the fragment's dataBase field, which must therefore
 * be visible within this package.
 */
package com.torledor.softwareupdates.fragments.recentlyuninstall;

import com.torledor.softwareupdates.db.AppDatabase;

public final class RecentlyUninstallAppsFragmentMembersInjector {
  public static void injectDatabase(RecentlyUninstallAppsFragment instance, AppDatabase database) {
    instance.dataBase = database;
  }
}
