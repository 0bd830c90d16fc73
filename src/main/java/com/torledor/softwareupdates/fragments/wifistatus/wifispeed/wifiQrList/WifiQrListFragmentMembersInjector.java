/*
 * Puts the supplied AppDatabase straight into the fragment's dataBase field, which must be visible
 * within this package.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList;

import com.torledor.softwareupdates.db.AppDatabase;

public final class WifiQrListFragmentMembersInjector {
  public static void injectDatabase(WifiQrListFragment instance, AppDatabase database) {
    instance.dataBase = database;
  }
}
