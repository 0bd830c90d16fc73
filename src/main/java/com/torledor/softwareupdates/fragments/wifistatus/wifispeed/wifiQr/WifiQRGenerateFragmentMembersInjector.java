/*
 * Places the supplied AppDatabase directly in the fragment's dataBase field, so that field must be
 * visible within this package.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr;

import com.torledor.softwareupdates.db.AppDatabase;

public final class WifiQRGenerateFragmentMembersInjector {
  public static void injectDatabase(WifiQRGenerateFragment instance, AppDatabase database) {
    instance.dataBase = database;
  }
}
